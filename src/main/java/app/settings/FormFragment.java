/*
 * Bottom sheet form that either creates a new item or edits the one whose id is in itemId.
 * attachListener stores a positive id or null and only then shows the sheet, so itemId is set when
 * onCreateView later reads it to choose between new and edit mode. onCreateView inflates the
 * layout, requires seventeen child views by ID, wraps them in a RebateFormViews held in binding,
 * and attaches click, text and switch listeners that each receive this fragment. onViewCreated
 * hands the view model's shown flow to RebateFormUpdate and launches RebateFormLoad for itemId in
 * the view model's scope.
 */
package app.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBindings;
import app.background.FormattingTextWatcher;
import app.calendar.util.ViewUtils;

import app.ui3.CardTextView;
import app.ui3.ImeEditText;
import app.ui3.YesNoCard;
import app.bill.ui2.LambdaOwnerFactory;
import app.bill.ui2.ViewModelFactory;
import app.bill.ui2.ViewModelSupplier2;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FormFragment extends SheetDialogFragment {
    /**
     * Built in the constructor but resolved only on the first getValue, so constructing the
     * fragment does not create the model.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Holds null or a positive id, and null or 0 means a new item. onCreateView reads it once, so
     * it must be set before the view is created.
     */
    public Long itemId;
    /**
     * Assigned in onCreateView only after every required view is found. Later uses test it for
     * null and throw UninitializedPropertyAccessException if it was never assigned.
     */
    public RebateFormViews binding;

    public FormFragment() {
        // This is the first of two chained LambdaOwnerFactory instances. The second wraps this
        // one, and its result is what strategy holds.
        final LambdaOwnerFactory provider2 = new LambdaOwnerFactory(17, this);
        // One lazy owner shared by the store, factory and extras producers
        Lazy strategy = kotlin.LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new LambdaOwnerFactory(18, provider2));
        // ViewModelLazy takes the model class followed by the store, factory and extras producers,
        // in that order. The ViewModelSupplier2 instances of kinds 22 and 23 fill the store and
        // extras slots. Because strategy uses LazyThreadSafetyMode.NONE, it is computed without
        // locking and must first be read from one thread.
        ViewModelLazy localViewModelLazy = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(RebateFormModel.class),
            new ViewModelSupplier2(strategy, 22),
            new ViewModelFactory(strategy, 14, this),
            new ViewModelSupplier2(strategy, 23));
        this.viewModelLazy = localViewModelLazy;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // This first call resolves the lazy model; later calls return the same instance.
        RebateFormModel viewModel = this.getViewModel();
        // RebateFormUpdate is registered as the consumer of the model's shown flow before the load
        // below is launched.
        ViewUtils.collectInLifecycle(viewModel.shown, this, new RebateFormUpdate(this));
        // This reads the same cached instance as viewModel, because ViewModelLazy returns its
        // stored value after the first call.
        final RebateFormModel viewModel3 = this.getViewModel();
        // itemId is captured as it is now, so a null itemId is passed as null. The trailing null
        // is the continuation, which launch supplies.
        RebateFormLoad action = new RebateFormLoad(this.itemId, viewModel3, null);
        // viewModelScope is cancelled when the model is cleared, not when this view is destroyed,
        // so the load can outlive the current view.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
    }

    @Override
    public final Integer getPeekHeight() {
        // dpToPx converts 50 dp, and the int cast drops any fractional pixels.
        return (int) ViewUtils.dpToPx(
            50.0F,
            null);
    }

    public final RebateFormModel getViewModel() {
        return (RebateFormModel) this.viewModelLazy.getValue();
    }

    /**
     * Shows the sheet only when the context is an androidx.fragment.app.FragmentActivity. For any other context, or a null one, it
     * returns silently and leaves itemId unchanged.
     */
    public final void attachListener(Context context, Long id) {
        androidx.fragment.app.FragmentActivity host = null;
        if (context instanceof androidx.fragment.app.FragmentActivity) {
            host = (androidx.fragment.app.FragmentActivity) context;
        }
        if (host == null) {
            return;
        }
        // Example: id 7 stores 7, while id 0, id -3 or null store null, so the sheet opens as a
        // new-item form.
        itemId = (id != null && id > 0L) ? id : null;
        // The sheet is shown only after itemId is assigned, so the view created afterwards sees
        // the new value.
        ViewUtils.showDialogFragment(this, host);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // savedInstanceState is ignored; the two-argument overload does all the work.
        return onCreateView(inflater, container);
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the inflated view is returned unattached and the fragment
        // framework adds it to the container.
        View view = inflater.inflate(
            2131492948, container, false);
        // resId is updated before each lookup. When a lookup returns null, resId still holds the
        // ID of the missing view, and the error at the end names it.
        int resId = 2131296408;
        // Each lookup runs only if the previous one succeeded, so the first missing view ends the
        // chain. Each result is cast to its expected class, and a view of another class throws
        // ClassCastException.
        CardTextView cardTextView = (CardTextView) ViewBindings.findChildViewById(view, resId);
        if (cardTextView != null) {
            resId = 2131296434;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, resId);
            if (textView != null) {
                resId = 2131296459;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, resId);
                if (textView2 != null) {
                    resId = 2131296467;
                    CardTextView cardTextView2 = (CardTextView) ViewBindings.findChildViewById(view, resId);
                    if (cardTextView2 != null) {
                        resId = 2131296488;
                        CardTextView cardTextView3 = (CardTextView) ViewBindings.findChildViewById(view, resId);
                        if (cardTextView3 != null) {
                            resId = 2131296489;
                            CardTextView cardTextView4 = (CardTextView) ViewBindings.findChildViewById(view, resId);
                            if (cardTextView4 != null) {
                                resId = 2131296506;
                                YesNoCard yesNoCard = (YesNoCard) ViewBindings.findChildViewById(view, resId);
                                if (yesNoCard != null) {
                                    resId = 2131296508;
                                    YesNoCard yesNoCard2 = (YesNoCard) ViewBindings.findChildViewById(view, resId);
                                    if (yesNoCard2 != null) {
                                        resId = 2131296522;
                                        CardTextView cardTextView5 = (CardTextView) ViewBindings.findChildViewById(view, resId);
                                        if (cardTextView5 != null) {
                                            resId = 2131296523;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, resId);
                                            if (textView3 != null) {
                                                resId = 2131296559;
                                                CardTextView cardTextView6 = (CardTextView) ViewBindings.findChildViewById(view, resId);
                                                if (cardTextView6 != null) {
                                                    resId = 2131296740;
                                                    ImeEditText imeEditText = (ImeEditText) ViewBindings.findChildViewById(view, resId);
                                                    if (imeEditText != null) {
                                                        resId = 2131296741;
                                                        ImeEditText imeEditText2 = (ImeEditText) ViewBindings.findChildViewById(view, resId);
                                                        if (imeEditText2 != null) {
                                                            resId = 2131296747;
                                                            ImeEditText imeEditText3 = (ImeEditText) ViewBindings.findChildViewById(view, resId);
                                                            if (imeEditText3 != null) {
                                                                resId = 2131297007;
                                                                CardView cardView = (CardView) ViewBindings.findChildViewById(view, resId);
                                                                if (cardView != null) {
                                                                    resId = 2131297617;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, resId);
                                                                    if (textView4 != null) {
                                                                        resId = 2131297694;
                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, resId);
                                                                        if (textView5 != null) {
                                                                            // This point is reached only when all seventeen
                                                                            // lookups found their views. The inflated root is
                                                                            // cast to LinearLayout.
                                                                            binding = new RebateFormViews(
                                                                                (LinearLayout) view,
                                                                                cardTextView,
                                                                                textView,
                                                                                textView2,
                                                                                cardTextView2,
                                                                                cardTextView3,
                                                                                cardTextView4,
                                                                                yesNoCard,
                                                                                yesNoCard2,
                                                                                cardTextView5,
                                                                                cardTextView6,
                                                                                imeEditText,
                                                                                imeEditText2,
                                                                                imeEditText3,
                                                                                textView4,
                                                                                textView5);
                                                                            // This listener (kind 100) is a plain click listener
                                                                            // without throttling.
                                                                            textView.setOnClickListener(new RebateFormClicks(this, 100));
                                                                            // isNew is true when itemId is null or 0. Example:
                                                                            // itemId 7 gives false, so the edit text, label and
                                                                            // save behavior are used.
                                                                            boolean isNew = (this.itemId != null ? this.itemId : 0L) == 0L;
                                                                            RebateFormViews screenBinding = this.binding;
                                                                            // binding was assigned just above, so this check
                                                                            // does not throw here. The same guard repeats before
                                                                            // each later use.
                                                                            if (screenBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            }
                                                                            View existingItemView = screenBinding.existingItemText;

                                                                            // The
                                                                            // existing-item text appears only when editing an
                                                                            // item.
                                                                            int visibility = !isNew ? View.VISIBLE : View.GONE;

                                                                            existingItemView.setVisibility(visibility);

                                                                            // The listener depends on the visibility set just
                                                                            // before, so it is attached only in edit mode.
                                                                            if (existingItemView.getVisibility() == View.VISIBLE) {
                                                                                ViewUtils.setThrottledClickListener(
                                                                                    existingItemView,
                                                                                    new RebateFormClicks(this, 3)
                                                                                );
                                                                            }

                                                                            screenBinding = this.binding;
                                                                            if (screenBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            }

                                                                            // Price edits go to RebateFormText kind 0; the
                                                                            // recycler field below uses kind 1 of the same
                                                                            // class.
                                                                            screenBinding.price.addTextChangedListener(new RebateFormText(this, 0));
                                                                            screenBinding = this.binding;
                                                                            if (screenBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            }

                                                                            screenBinding.noteText.setOnClickListener(new RebateFormClicks(this, 101));
                                                                            screenBinding = this.binding;
                                                                            if (screenBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            }

                                                                            ImeEditText mainList = screenBinding.mainList;
                                                                            // FormattingTextWatcher is given both the field
                                                                            // itself and a RebateFormClicks callback of kind 4.
                                                                            mainList.addTextChangedListener(new FormattingTextWatcher(mainList, new RebateFormClicks(this, 4)));
                                                                            screenBinding = this.binding;
                                                                            if (screenBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            }

                                                                            // countText, actionView, tag and list get throttled
                                                                            // listeners with kinds 5, 6, 7 and 0, while
                                                                            // detailText and titleText below get plain listeners
                                                                            // with kinds 9 and 10.
                                                                            ViewUtils.setThrottledClickListener(
                                                                                screenBinding.countText,
                                                                                new RebateFormClicks(this, 5)
                                                                            );
                                                                            screenBinding = this.binding;
                                                                            if (screenBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            }

                                                                            ViewUtils.setThrottledClickListener(
                                                                                screenBinding.actionView,
                                                                                new RebateFormClicks(this, 6)
                                                                            );
                                                                            screenBinding = this.binding;
                                                                            if (screenBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            }

                                                                            ViewUtils.setThrottledClickListener(
                                                                                screenBinding.tag,
                                                                                new RebateFormClicks(this, 7)
                                                                            );
                                                                            screenBinding = this.binding;
                                                                            if (screenBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            }

                                                                            ViewUtils.setThrottledClickListener(
                                                                                screenBinding.list,
                                                                                new RebateFormClicks(this, 0)
                                                                            );
                                                                            screenBinding = this.binding;
                                                                            if (screenBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            }

                                                                            screenBinding.detailText.setOnClickListener(new RebateFormClicks(this, 9));
                                                                            screenBinding = this.binding;
                                                                            if (screenBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            }

                                                                            screenBinding.titleText.setOnClickListener(new RebateFormClicks(this, 10));
                                                                            screenBinding = this.binding;
                                                                            if (screenBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            }

                                                                            // The two YesNoCard views report changes through
                                                                            // RebateFormSwitch kinds 0 and 1.
                                                                            screenBinding.time.setOnChangeListener(new RebateFormSwitch(this, 0));
                                                                            screenBinding = this.binding;
                                                                            if (screenBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            }

                                                                            screenBinding.imageView.setOnChangeListener(new RebateFormSwitch(this, 1));
                                                                            screenBinding = this.binding;
                                                                            if (screenBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            }

                                                                            screenBinding.recycler.addTextChangedListener(new RebateFormText(this, 1));
                                                                            screenBinding = this.binding;
                                                                            if (screenBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            }

                                                                            // The button label uses one string resource when
                                                                            // editing and a different one for a new item.
                                                                            int textRes = !isNew ? 2131886207 : 2131886161;

                                                                            CardTextView badgeView = screenBinding.badgeView;
                                                                            badgeView.setText(textRes);
                                                                            // RebateFormSave receives isNew as computed at view
                                                                            // creation. Changing itemId afterwards does not
                                                                            // switch a shown sheet between create and edit
                                                                            // behavior.
                                                                            ViewUtils.setThrottledClickListener(
                                                                                badgeView,
                                                                                new RebateFormSave(this, isNew)
                                                                            );
                                                                            screenBinding = this.binding;
                                                                            if (screenBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            }

                                                                            LinearLayout root = screenBinding.root;
                                                                            // This throws NullPointerException if root is null;
                                                                            // RebateFormViews was given the inflated view as its
                                                                            // root.
                                                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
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

        // This is reached only when a lookup failed. resId then holds that view's ID, and
        // getResourceName turns it into the resource name used in the message.
        String resourceName = view.getResources().getResourceName(resId);
        // Throwing here stops view creation instead of returning a partly bound form.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
