/*
 * Shows lend or borrow records for one person whose name comes from the intent, with an ended mode
 * that makes the screen read-only. onCreate looks up sixteen views in a nested chain, builds an
 * AccountBinding and closes the screen if no person name was passed. It then hides or wires the
 * action, type and rating controls depending on the mode, sets up the type picker and the swipe
 * list, and observes the ItemGroupViewModel items. Last, it writes billType into the view model
 * with a compare-and-set loop and launches StateSyncJob. updateBillType relabels and recolours the
 * views for a type, and setAllSelected selects or clears every editable list row and restarts a
 * single selection job.
 */
package app.ui2;

import app.R;
import app.bill.view.ActionButton;
import app.bill.view.RatingBar;
import app.bill.view.SegmentedPicker;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ColorUtils;
import app.calendar.util.DateUtils;
import app.calendar.util.ViewUtils;
import app.coroutine.StateFlowHolder;
import app.coroutine.UiUpdateTask;
import app.internal.Intrinsics;
import app.internal.Reflection;
import app.ledger.state.BillItem;
import app.setup.SetupFunction;
import app.sync2.ItemGroupViewModel;
import app.sync2.StateSyncJob;
import app.tasks.ViewModelLazy;
import app.ui.BaseActivity;
import app.ui.BillSelectionActions;
import app.ui.DispatchLambda;
import app.ui.SelectionStateUpdater;
import app.ui.ThunkLambda;
import app.ui.ToggleClickListener;
import app.ui.binding.AccountBinding;

import app.jobs.CancellableJob;
import coroutines.CoroutineHelper;
import app.jobs.Job;

import app.result.CoroutineResult;

import app.failure.FailureResult;

import app.recycler.RecyclerSetupScope;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.d0_2;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.bumptech.glide.c_2;

import java.util.ArrayList;

public final class LendBorrowDetailActivity extends BaseActivity {
    public static final int CLASS_MARKER = 0;
    /**
     * Null until all view lookups in onCreate succeed. Each read elsewhere checks it and throws an
     * uninitialized-property exception if it is still null.
     */
    public AccountBinding binding;
    /**
     * Starts at 0. onCreate sets it from the intent, with 5 as the default, and updateBillType
     * changes it later. Only 5 and 7 have their own labels and colours in updateBillType.
     */
    public int billType;
    /**
     * Holds the most recent SelectionStateUpdater launch. setAllSelected cancels it before
     * starting a replacement, so older launches from this method are cancelled as new ones begin.
     */
    public Job selectionJob;
    /**
     * Creates the ItemGroupViewModel on first getValue; onCreate reads it twice and gets the same
     * instance both times.
     */
    public final ViewModelLazy viewModelLazy;

    public LendBorrowDetailActivity() {
        // The tag 0 thunk goes in the third position, after tag 1, and the lazy holder takes its
        // arguments by position.
        ThunkLambda thunkLambda = new ThunkLambda(this, 0);

        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ItemGroupViewModel.class), new ThunkLambda(this, 1), thunkLambda, new ThunkLambda(this, 2));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and not attached; the root is placed on screen only through
        // setContentView once the binding is complete.
        View inflate = getLayoutInflater().inflate(R.layout.activity_lend_borrow_detail, null, false);
        // i is updated before each lookup, so when a lookup returns null the final throw reports
        // the id that failed. A missing R.id.toggle, for example, leaves i at R.id.toggle.
        int i = R.id.counter_module_header;
        SegmentedPicker segmentedPicker = (SegmentedPicker) c_2.e(inflate, R.id.counter_module_header);
        if (segmentedPicker != null) {
            i = R.id.counter_month;
            TextView textView = (TextView) c_2.e(inflate, R.id.counter_month);
            if (textView != null) {
                i = R.id.iv_avatar;
                AppCompatImageView appCompatImageView = (AppCompatImageView) c_2.e(inflate, R.id.iv_avatar);
                if (appCompatImageView != null) {
                    i = R.id.date_selector;
                    ActionButton actionButton = (ActionButton) c_2.e(inflate, R.id.date_selector);
                    if (actionButton != null) {
                        i = R.id.rating_bar;
                        RatingBar ratingBar = (RatingBar) c_2.e(inflate, R.id.rating_bar);
                        if (ratingBar != null) {
                            // The root needs no lookup or null check. It serves as both the
                            // binding root and the content view.
                            FrameLayout frameLayout = (FrameLayout) inflate;
                            i = R.id.items;
                            SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) c_2.e(inflate, R.id.items);
                            if (recyclerView != null) {
                                i = R.id.ivCategoryPicker;
                                ActionButton actionButton2 = (ActionButton) c_2.e(inflate, R.id.ivCategoryPicker);
                                if (actionButton2 != null) {
                                    i = R.id.primary;
                                    TextView textView2 = (TextView) c_2.e(inflate, R.id.primary);
                                    if (textView2 != null) {
                                        i = R.id.mask;
                                        TextView textView3 = (TextView) c_2.e(inflate, R.id.mask);
                                        if (textView3 != null) {
                                            i = R.id.toggle;
                                            TextView textView4 = (TextView) c_2.e(inflate, R.id.toggle);
                                            if (textView4 != null) {
                                                i = R.id.toggle_income;
                                                TextView textView5 = (TextView) c_2.e(inflate, R.id.toggle_income);
                                                if (textView5 != null) {
                                                    i = R.id.toggle_expense;
                                                    TextView textView6 = (TextView) c_2.e(inflate, R.id.toggle_expense);
                                                    if (textView6 != null) {
                                                        i = R.id.toggle_both;
                                                        TextView textView7 = (TextView) c_2.e(inflate, R.id.toggle_both);
                                                        if (textView7 != null) {
                                                            i = R.id.toggle_lend_both;
                                                            TextView textView8 = (TextView) c_2.e(inflate, R.id.toggle_lend_both);
                                                            if (textView8 != null) {
                                                                i = R.id.toggle_borrow_both;
                                                                TextView textView9 = (TextView) c_2.e(inflate, R.id.toggle_borrow_both);
                                                                if (textView9 != null) {
                                                                    // Reached only after all fifteen child views were
                                                                    // found. The binding is stored before setContentView
                                                                    // and before any listener is attached.
                                                                    this.binding = new AccountBinding(frameLayout, segmentedPicker, textView, appCompatImageView, actionButton, ratingBar, recyclerView, actionButton2, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
                                                                    setContentView(frameLayout);

                                                                    // Without a person name the activity finishes and
                                                                    // returns at once. The content view is already set,
                                                                    // but no listener, adapter or view model work is
                                                                    // started.
                                                                    String stringExtra = getIntent().getStringExtra("key_lend_borrow_people");
                                                                    if (stringExtra == null) {
                                                                        finish();
                                                                        return;
                                                                    }
                                                                    // A missing bill type defaults to 5, which
                                                                    // updateBillType maps to type name 6 and the red
                                                                    // colour scheme.
                                                                    this.billType = getIntent().getIntExtra("key_bill_type", 5);
                                                                    // When true, the screen runs in ended mode. The same
                                                                    // flag is later given to the adapter setup and to
                                                                    // StateSyncJob.
                                                                    boolean boolExtra = getIntent().getBooleanExtra("key_lend_borrow_ended_mode", false);
                                                                    AccountBinding accountBinding = this.binding;
                                                                    if (accountBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((AppCompatImageView) accountBinding.imageView).setOnClickListener(new ToggleClickListener(this, 0));
                                                                    // In ended mode the action button, type button and
                                                                    // rating bar are given visibility 8 (View.GONE), so
                                                                    // they take no space and get no listeners.
                                                                    // updateBillType is also not called on this path.
                                                                    if (boolExtra) {
                                                                        AccountBinding accountBinding2 = this.binding;
                                                                        if (accountBinding2 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        accountBinding2.actionButton.setVisibility(8);
                                                                        AccountBinding accountBinding3 = this.binding;
                                                                        if (accountBinding3 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        accountBinding3.typeButton.setVisibility(8);
                                                                        AccountBinding accountBinding4 = this.binding;
                                                                        if (accountBinding4 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        ((RatingBar) accountBinding4.ratingBar).setVisibility(8);
                                                                    } else {
                                                                        // In normal mode each of the three controls gets a
                                                                        // handler instead of being hidden.
                                                                        AccountBinding accountBinding5 = this.binding;
                                                                        if (accountBinding5 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }

                                                                        // The action handler keeps the person name, so it
                                                                        // acts on the same person shown in nameText.
                                                                        ViewUtils.setThrottledClickListener(accountBinding5.actionButton, new DispatchLambda(2, this, stringExtra));
                                                                        AccountBinding accountBinding7 = this.binding;
                                                                        if (accountBinding7 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // updateBillType runs before the type button's
                                                                        // listener is attached, so the button already shows
                                                                        // the label for the intent's type before it can be
                                                                        // tapped.
                                                                        updateBillType(this.billType);

                                                                        ViewUtils.setThrottledClickListener(accountBinding7.typeButton, new BillSelectionActions(this, 0));

                                                                        AccountBinding accountBinding8 = this.binding;
                                                                        if (accountBinding8 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }

                                                                        ((RatingBar) accountBinding8.ratingBar).setOnClickListener(new ToggleClickListener(this, 1));
                                                                    }
                                                                    AccountBinding accountBinding9 = this.binding;
                                                                    if (accountBinding9 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // The person name from the intent is shown in both
                                                                    // modes.
                                                                    accountBinding9.nameText.setText(stringExtra);
                                                                    AccountBinding accountBinding10 = this.binding;
                                                                    if (accountBinding10 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    SegmentedPicker typePicker = (SegmentedPicker) accountBinding10.segmentedPicker;
                                                                    // The picker is given the current billType as one of
                                                                    // its setup values, so it matches the type read from
                                                                    // the intent.
                                                                    SegmentedPicker.setup(typePicker, 5, 7, true, this.billType, null, 16);

                                                                    // Picker selections go to BillSelectionActions tag
                                                                    // 1, and the type button uses tag 0 of the same
                                                                    // class.
                                                                    typePicker.setOnSelectListener(new BillSelectionActions(this, 1));

                                                                    AccountBinding accountBinding12 = this.binding;
                                                                    if (accountBinding12 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    SwipeMenuRecyclerView swipeMenuRecyclerView = (SwipeMenuRecyclerView) accountBinding12.recyclerView;
                                                                    // The layout is set before bindAdapter.
                                                                    // SetupFunction receives the ended-mode flag, so the
                                                                    // adapter setup knows whether the screen is
                                                                    // read-only.
                                                                    CalendarUtils.setHoverLinearLayout(swipeMenuRecyclerView, 15);

                                                                    CalendarUtils.bindAdapter(swipeMenuRecyclerView, new SetupFunction(boolExtra, this, 2));

                                                                    ItemGroupViewModel itemGroupViewModel = (ItemGroupViewModel) this.viewModelLazy.getValue();
                                                                    // The items are observed before StateSyncJob is
                                                                    // launched below, so items the job produces reach
                                                                    // UiUpdateTask tag 8.
                                                                    ViewUtils.observe(itemGroupViewModel.items, this, new UiUpdateTask(8, this));

                                                                    ItemGroupViewModel viewModel = (ItemGroupViewModel) this.viewModelLazy.getValue();
                                                                    int i2 = this.billType;
                                                                    StateFlowHolder stateFlowHolder;
                                                                    Object value;
                                                                    // Store the bill type in the view model state with a compare-and-set retry
                                                                    do {
                                                                        // The new value does not depend on the old one, so
                                                                        // when the loop ends the holder always contains i2.
                                                                        // The loop repeats only if another writer changed
                                                                        // the value between getValue and compareAndSet, and
                                                                        // the intValue call only unboxes the value it read.
                                                                        stateFlowHolder = viewModel.billType;
                                                                        value = stateFlowHolder.getValue();
                                                                        ((Number) value).intValue();
                                                                    } while (!stateFlowHolder.compareAndSet(value, i2));
                                                                    // The job is launched after billType has been
                                                                    // written to the view model. It receives the person
                                                                    // name and the ended-mode flag.
                                                                    CoroutineHelper.launch(d0_2.g(viewModel), null, 0, new StateSyncJob(viewModel, stringExtra, boolExtra, null), 3);
                                                                    return;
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
        // Reached only when one of the nested lookups returned null. getResourceName turns the
        // saved id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Stores the type and then drives every type-dependent view from it. Type 5 maps to type name
     * 6 and type 7 to 8; any other value passes -1 to getTypeName. For example, updateBillType(7)
     * labels the views with getTypeName(8).
     */
    public final void updateBillType(int i) {
        this.billType = i;
        String typeName = DateUtils.getTypeName(i == 5 ? 6 : i == 7 ? 8 : -1);
        AccountBinding accountBinding = this.binding;
        if (accountBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The same label goes on the type button and on all three type labels, so they always
        // agree after a call.
        accountBinding.typeButton.setText(typeName);
        AccountBinding accountBinding2 = this.binding;
        if (accountBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) accountBinding2.thirdTypeLabel).setText(typeName);
        AccountBinding accountBinding3 = this.binding;
        if (accountBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) accountBinding3.firstTypeLabel).setText(typeName);
        AccountBinding accountBinding4 = this.binding;
        if (accountBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) accountBinding4.secondTypeLabel).setText(typeName);
        // z is true only for type 5. Then the first and second amounts turn red and the opposite
        // amount lime. For 7 or any other type the colours swap: the first and second amounts turn
        // lime and the opposite amount red.
        boolean z = this.billType == 5;
        AccountBinding accountBinding5 = this.binding;
        if (accountBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each colour is passed through getColorWithAlpha with 100 before it is set. The same
        // pattern is used for all three amount views.
        accountBinding5.firstAmountText.setTextColor(ViewUtils.getColorWithAlpha(ColorUtils.getColor(z ? R.color.text_color_red : R.color.text_color_lime, true), 100));
        AccountBinding accountBinding6 = this.binding;
        if (accountBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) accountBinding6.secondAmountText).setTextColor(ViewUtils.getColorWithAlpha(ColorUtils.getColor(z ? R.color.text_color_red : R.color.text_color_lime, true), 100));
        AccountBinding accountBinding7 = this.binding;
        if (accountBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) accountBinding7.oppositeAmountText).setTextColor(ViewUtils.getColorWithAlpha(ColorUtils.getColor(z ? R.color.text_color_lime : R.color.text_color_red, true), 100));
    }

    /**
     * With true, every unselected position whose item is neither readOnly nor hidden becomes
     * selected. With false, every selected position whose item is editable becomes deselected.
     * Read-only or hidden rows keep their state either way. Afterwards the selection job is
     * restarted.
     */
    public final void setAllSelected(boolean z) {
        AccountBinding accountBinding = this.binding;
        if (accountBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The list adapter is fetched through the list's binding adapter; the selection state
        // lives in its selectedPositions list.
        RecyclerSetupScope adapter = CalendarUtils.getBindingAdapter((SwipeMenuRecyclerView) accountBinding.recyclerView);

        ArrayList selectedPositions = adapter.selectedPositions;
        if (z) {
            // count is read once before the loop, so the loop covers the positions that existed
            // when it started.
            int count = adapter.count();
            for (int i = 0; i < count; i++) {
                // Only positions not already selected are checked, so rows that are already
                // selected are skipped without a lookup.
                if (!selectedPositions.contains(i)) {
                    // An item whose lookup fails counts as not selectable
                    Object selectable;
                    try {
                        // A failed cast or any exception from getItem goes to the catch below
                        // instead of stopping the loop, so one bad row cannot stop the rest from
                        // being selected.
                        BillItem billItem = (BillItem) adapter.getItem(i);
                        selectable = !billItem.readOnly && !billItem.isHidden();
                    } catch (Throwable th) {
                        selectable = CoroutineResult.failure(th);
                    }
                    Boolean notSelectable = Boolean.FALSE;
                    // A wrapped failure is replaced with FALSE. If item 3 throws, for example,
                    // position 3 stays as it was and the loop goes on to 4.
                    if (selectable instanceof FailureResult) {
                        selectable = notSelectable;
                    }
                    if ((Boolean) selectable) {
                        adapter.setSelected(i, true);
                    }
                }
            }
        } else {
            int count2 = adapter.count();
            for (int i2 = 0; i2 < count2; i2++) {
                // In the clearing branch only currently selected positions are examined;
                // unselected rows are skipped.
                if (selectedPositions.contains(i2)) {
                    Object selectable;
                    try {
                        BillItem billItem2 = (BillItem) adapter.getItem(i2);
                        // The same editability test as in the selecting branch, so a read-only or
                        // hidden row that is selected stays selected.
                        selectable = !billItem2.readOnly && !billItem2.isHidden();
                    } catch (Throwable th) {
                        selectable = CoroutineResult.failure(th);
                    }
                    Boolean notSelectable = Boolean.FALSE;
                    // As above, a failed lookup counts as not editable, and the row's selection is
                    // left unchanged.
                    if (selectable instanceof FailureResult) {
                        selectable = notSelectable;
                    }
                    if ((Boolean) selectable) {
                        adapter.setSelected(i2, false);
                    }
                }
            }
        }
        // The previous job is cancelled before the new one is launched, so only the update started
        // by the latest call keeps running from this field.
        CancellableJob cancellableJob = this.selectionJob;
        if (cancellableJob != null) {
            cancellableJob.cancel(null);
        }
        // SelectionStateUpdater is launched once the selection loop is done, and its job is saved
        // so the next call can cancel it.
        this.selectionJob = CoroutineHelper.launch(d0_2.e(this), null, 0, new SelectionStateUpdater(this, null), 3);
    }
}
