/*
 * Fragment for creating or editing one item, with itemId deciding the mode. selectItem stores a
 * positive id, or null, and shows the fragment on a FragmentActivity. y then inflates the view,
 * requires every listed child, and wires listeners whose behaviour depends on whether the item is
 * new. onViewCreated observes the view model's uiState and starts a RebateQueryTask for the same
 * id. The ItemEditViewModel is resolved through the viewModel holder, so itemId must be set before
 * the view is created for both the layout and the query to see it.
 */
package app.ui5;

import app.bill.view.ActionButton;
import app.bill.view.AmountInput;
import app.bill.view.CounterView;
import app.calendar.util.ViewUtils;
import app.common.LazyFactory;
import app.sync2.RebateQueryTask;
import app.sync2.ItemEditViewModel;
import app.ui.action.FlagAction;
import app.ui.action.ViewClickListener;
import app.ui.binding.AccountBinding;
import app.ui3.AmountTextWatcher;
import app.ui4.UiStateHandler;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ItemEditFragment extends BaseFragment {

    /**
     * Assigned in y only after every required child is found; each later read checks it for null
     * and ends in a throw if the view was never built.
     */
    public AccountBinding binding;
    /**
     * Null stands for a new item. selectItem stores only positive ids here, turning null, 0 and
     * negatives into null. The field is read when the view is built and again when the query
     * starts.
     */
    public Long itemId;
    /**
     * Holder for the ItemEditViewModel, made from the class reference and three factories that
     * share one lazy owner.
     */
    public final B.v_2 viewModel;

    public ItemEditFragment() {
        // LazyThreadSafetyMode.NONE computes the owner on first access without locking, so it must
        // only be touched from one thread, the one running the fragment callbacks.
        final j6.Lazy viewModelStoreOwner$delegate = LazyFactory.lazy(j6.LazyThreadSafetyMode.NONE, new LambdaAdapter(23, new LambdaAdapter(22, this)));
        final y6.ClassReference viewModel$delegate = y6.Reflection.a(ItemEditViewModel.class);
        // Only a holder is built here. The ItemEditViewModel instance is obtained on the first
        // getViewModel call.
        this.viewModel = new B.v_2(viewModel$delegate, new DependencyFactory(viewModelStoreOwner$delegate, 16), new FragmentScopeFactory(this, viewModelStoreOwner$delegate, 10), new DependencyFactory(viewModelStoreOwner$delegate, 17));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        y6.Intrinsics.f(view, "view");
        super.onViewCreated(view, bundle);
        // Observation is set up before the query launches, and both steps use the view model taken
        // from the same holder.
        ItemEditViewModel model = getViewModel();
        UiStateHandler stateHandler = new UiStateHandler(23, this);
        ViewUtils.observe(model.uiState, this, stateHandler);
        ItemEditViewModel queryModel = getViewModel();
        Long itemId = this.itemId;
        // The task runs in the view model's scope, so it lives as long as the view model rather
        // than the view; a null itemId for a new item is passed on unchanged.
        H6.BuildersKt.t(androidx.lifecycle.ViewModelKt.getViewModelScope(queryModel), null, 0, new RebateQueryTask(itemId, queryModel, null), 3);
    }

    @Override
    public final Integer getPeekHeight() {
        // 50 dp is converted to pixels and the int cast drops any fraction, so a result of 137.5
        // becomes 137.
        return Integer.valueOf((int) ViewUtils.dpToPx(50.0f, null));
    }

    public final ItemEditViewModel getViewModel() {
        // Casts the holder's value to ItemEditViewModel; each use of the view model in this
        // fragment goes through here.
        return (ItemEditViewModel) this.viewModel.getValue();
    }

    public final void selectItem(Context context, Long itemId) {
        x0.FragmentActivity host;
        // Only a FragmentActivity context can host the fragment; any other context, or null, makes
        // the call return without showing anything.
        if (context instanceof x0.FragmentActivity) {
            host = (x0.FragmentActivity) context;
        } else {
            host = null;
        }
        if (host == null) {
            return;
        }
        // Non-positive ids become null. For example, 0 or -3 become null while 42 stays 42, so y
        // later treats the first two as a new item.
        this.itemId = (itemId != null && itemId.longValue() > 0) ? itemId : null;
        // itemId is stored before the show because y and onViewCreated both read it once the
        // fragment is on screen.
        ViewUtils.showDialogFragment(this, host, false);
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        y6.Intrinsics.f(inflater, "inflater");
        // With attachToRoot false, the inflated root is not added to the container here; y returns
        // it instead.
        View view = inflater.inflate(2131492969, container, false);
        // id always holds the resource id of the lookup being tried. If any lookup returns null,
        // control drops to the throw at the end with id naming that absent child.
        int id = 2131296408;
        ActionButton closeButton = (ActionButton) com.bumptech.glide.c_2.e(view, 2131296408);
        if (closeButton != null) {
            id = 2131296434;
            TextView editTitle = (TextView) com.bumptech.glide.c_2.e(view, 2131296434);
            if (editTitle != null) {
                id = 2131296460;
                TextView backButton = (TextView) com.bumptech.glide.c_2.e(view, 2131296460);
                if (backButton != null) {
                    id = 2131296468;
                    ActionButton shopButton = (ActionButton) com.bumptech.glide.c_2.e(view, 2131296468);
                    if (shopButton != null) {
                        id = 2131296489;
                        ActionButton cartButton = (ActionButton) com.bumptech.glide.c_2.e(view, 2131296489);
                        if (cartButton != null) {
                            id = 2131296490;
                            ActionButton productButton = (ActionButton) com.bumptech.glide.c_2.e(view, 2131296490);
                            if (productButton != null) {
                                id = 2131296508;
                                CounterView offerCard = (CounterView) com.bumptech.glide.c_2.e(view, 2131296508);
                                if (offerCard != null) {
                                    id = 2131296510;
                                    CounterView groupCard = (CounterView) com.bumptech.glide.c_2.e(view, 2131296510);
                                    if (groupCard != null) {
                                        id = 2131296525;
                                        ActionButton orderButton = (ActionButton) com.bumptech.glide.c_2.e(view, 2131296525);
                                        if (orderButton != null) {
                                            id = 2131296526;
                                            // This child and the CardView below are only checked
                                            // for presence and are not kept in the binding.
                                            if (((TextView) com.bumptech.glide.c_2.e(view, 2131296526)) != null) {
                                                id = 2131296563;
                                                ActionButton pickupButton = (ActionButton) com.bumptech.glide.c_2.e(view, 2131296563);
                                                if (pickupButton != null) {
                                                    id = 2131296744;
                                                    AmountInput dateText = (AmountInput) com.bumptech.glide.c_2.e(view, 2131296744);
                                                    if (dateText != null) {
                                                        id = 2131296745;
                                                        AmountInput timeText = (AmountInput) com.bumptech.glide.c_2.e(view, 2131296745);
                                                        if (timeText != null) {
                                                            id = 2131296751;
                                                            AmountInput memoInput = (AmountInput) com.bumptech.glide.c_2.e(view, 2131296751);
                                                            if (memoInput != null) {
                                                                id = 2131297015;
                                                                if (((CardView) com.bumptech.glide.c_2.e(view, 2131297015)) != null) {
                                                                    id = 2131297638;
                                                                    TextView dateButton = (TextView) com.bumptech.glide.c_2.e(view, 2131297638);
                                                                    if (dateButton != null) {
                                                                        id = 2131297717;
                                                                        TextView dateRange = (TextView) com.bumptech.glide.c_2.e(view, 2131297717);
                                                                        if (dateRange != null) {
                                                                            // The binding takes the root plus the fifteen kept
                                                                            // children. It is created only here, so a layout
                                                                            // lacking any required child never yields a binding.
                                                                            this.binding = new AccountBinding((LinearLayout) view, closeButton, editTitle, backButton, shopButton, cartButton, productButton, offerCard, groupCard, orderButton, pickupButton, dateText, timeText, memoInput, dateButton, dateRange);
                                                                            // This listener receives the fragment and 0; the
                                                                            // select button below uses the same class with 1.
                                                                            editTitle.setOnClickListener(new ItemEditClickListener(this, 0));
                                                                            Long itemId = this.itemId;
                                                                            // A missing or zero id means a new item is being created
                                                                            boolean isNew = (itemId != null ? itemId.longValue() : 0L) == 0L;
                                                                            // The field was assigned just above, so this null
                                                                            // check and the later ones cannot fire during this
                                                                            // method; they only re-read the field before each
                                                                            // use.
                                                                            AccountBinding binding = this.binding;
                                                                            if (binding == null) {
                                                                                y6.Intrinsics.l("binding");
                                                                                throw null;
                                                                            }
                                                                            View deleteButton = binding.deleteButton;
                                                                            // Android visibility 8 is GONE and 0 is VISIBLE, so
                                                                            // a new item's delete button takes no space in the
                                                                            // layout.
                                                                            deleteButton.setVisibility(isNew ? 8 : 0);
                                                                            // The visibility set just above decides this, so the
                                                                            // delete action is attached only for an existing
                                                                            // item and a hidden button gets no handler.
                                                                            if (deleteButton.getVisibility() == 0) {
                                                                                ViewUtils.setClickAction(deleteButton, new ItemEditAction(this, 3));
                                                                            }
                                                                            // Title and note inputs share ItemEditTextWatcher,
                                                                            // told apart by 0 and 1, and both watchers hold this
                                                                            // fragment.
                                                                            binding = this.binding;
                                                                            if (binding == null) {
                                                                                y6.Intrinsics.l("binding");
                                                                                throw null;
                                                                            }
                                                                            ((AmountInput) binding.titleInput).addTextChangedListener(new ItemEditTextWatcher(this, 0));
                                                                            binding = this.binding;
                                                                            if (binding == null) {
                                                                                y6.Intrinsics.l("binding");
                                                                                throw null;
                                                                            }
                                                                            ItemEditClickListener selectListener = new ItemEditClickListener(this, 1);
                                                                            binding.selectButton.setOnClickListener(selectListener);
                                                                            binding = this.binding;
                                                                            if (binding == null) {
                                                                                y6.Intrinsics.l("binding");
                                                                                throw null;
                                                                            }
                                                                            AmountInput amountInput = (AmountInput) binding.amountInput;
                                                                            ItemEditAction amountAction = new ItemEditAction(this, 4);
                                                                            // Edits to the amount input reach ItemEditAction 4
                                                                            // through AmountTextWatcher, which is also given the
                                                                            // input itself.
                                                                            amountInput.addTextChangedListener(new AmountTextWatcher(amountInput, amountAction));
                                                                            binding = this.binding;
                                                                            if (binding == null) {
                                                                                y6.Intrinsics.l("binding");
                                                                                throw null;
                                                                            }
                                                                            // Options and pickers use ViewUtils.setClickAction,
                                                                            // each with its own ItemEditAction number: 5 and 6
                                                                            // for the options, then 7 and 0 for the pickers.
                                                                            ViewUtils.setClickAction(binding.firstOption, new ItemEditAction(this, 5));
                                                                            binding = this.binding;
                                                                            if (binding == null) {
                                                                                y6.Intrinsics.l("binding");
                                                                                throw null;
                                                                            }
                                                                            ViewUtils.setClickAction(binding.secondOption, new ItemEditAction(this, 6));
                                                                            binding = this.binding;
                                                                            if (binding == null) {
                                                                                y6.Intrinsics.l("binding");
                                                                                throw null;
                                                                            }
                                                                            ViewUtils.setClickAction((ActionButton) binding.firstPicker, new ItemEditAction(this, 7));
                                                                            binding = this.binding;
                                                                            if (binding == null) {
                                                                                y6.Intrinsics.l("binding");
                                                                                throw null;
                                                                            }
                                                                            ViewUtils.setClickAction((ActionButton) binding.secondPicker, new ItemEditAction(this, 0));
                                                                            // The two check buttons get ViewClickListener with
                                                                            // only a number, 9 or 10, and no reference to this
                                                                            // fragment.
                                                                            binding = this.binding;
                                                                            if (binding == null) {
                                                                                y6.Intrinsics.l("binding");
                                                                                throw null;
                                                                            }
                                                                            ((ActionButton) binding.firstCheck).setOnClickListener(new ViewClickListener(9));
                                                                            binding = this.binding;
                                                                            if (binding == null) {
                                                                                y6.Intrinsics.l("binding");
                                                                                throw null;
                                                                            }
                                                                            ((ActionButton) binding.secondCheck).setOnClickListener(new ViewClickListener(10));
                                                                            // Both counters report changes to
                                                                            // ItemEditChangeListener with this fragment,
                                                                            // distinguished by 0 and 1.
                                                                            binding = this.binding;
                                                                            if (binding == null) {
                                                                                y6.Intrinsics.l("binding");
                                                                                throw null;
                                                                            }
                                                                            ((CounterView) binding.firstToggle).setOnChangeListener(new ItemEditChangeListener(this, 0));
                                                                            binding = this.binding;
                                                                            if (binding == null) {
                                                                                y6.Intrinsics.l("binding");
                                                                                throw null;
                                                                            }
                                                                            ((CounterView) binding.secondToggle).setOnChangeListener(new ItemEditChangeListener(this, 1));
                                                                            binding = this.binding;
                                                                            if (binding == null) {
                                                                                y6.Intrinsics.l("binding");
                                                                                throw null;
                                                                            }
                                                                            ((AmountInput) binding.noteInput).addTextChangedListener(new ItemEditTextWatcher(this, 1));
                                                                            binding = this.binding;
                                                                            if (binding == null) {
                                                                                y6.Intrinsics.l("binding");
                                                                                throw null;
                                                                            }
                                                                            // The save label picks one of two strings by isNew;
                                                                            // a null or zero itemId gives the first.
                                                                            int textId = isNew ? 2131886161 : 2131886207;
                                                                            ActionButton saveButton = binding.saveButton;
                                                                            saveButton.setText(textId);
                                                                            // FlagAction captures isNew as computed now, so
                                                                            // changing itemId after the view is built leaves the
                                                                            // save behaviour and the delete button as they were.
                                                                            ViewUtils.setClickAction(saveButton, new FlagAction(this, isNew, 5));
                                                                            binding = this.binding;
                                                                            if (binding == null) {
                                                                                y6.Intrinsics.l("binding");
                                                                                throw null;
                                                                            }
                                                                            // The returned root is the inflated LinearLayout
                                                                            // that was passed in when the binding was created.
                                                                            LinearLayout root = binding.root;
                                                                            y6.Intrinsics.e(root, "getRoot(...)");
                                                                            return root;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id held at that
        // point into a name for the message.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
