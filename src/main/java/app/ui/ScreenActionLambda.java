/*
 * Holds eight actions for RebateDetailActivity, chosen by kind, and each one returns Unit. The
 * result handlers pass a picked value into the FilterViewModel, mostly by launching a job on the
 * scope that d0_2.g returns. The throttled click handlers open a picker, move the list and app
 * bar, or show a dialog. Several actions create further ScreenActionLambda callbacks: the range
 * dialog reports to kind 0 and the date picker to kind 2, so opening a dialog and handling its
 * result both stay in this class. Cases that touch views need the activity's binding to be set, or
 * they throw.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.d0_2;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

import app.alert.AlertDialogBuilder;
import coroutines.CoroutineHelper;
import app.bill.view.ActionButton;
import app.bill.view.AppBarLayoutController;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.compat.AlertParams;
import app.databinding.RebateDetailBinding;
import app.ledger.model.BillModel;
import app.sync.AccountRepository;
import app.sync2.DurationUpdater;
import app.sync2.FilterViewModel;
import app.sync2.ItemSettingsApplier;
import app.sync2.TimestampUpdater;
import app.ui2.RebateDetailActivity;
import app.ui5.DateRangeDialog;
import app.ui5.PickerFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenActionLambda implements Function1 {
    public final int kind;
    public final RebateDetailActivity owner;

    public ScreenActionLambda(RebateDetailActivity transactionDetailActivity, int kind) {
        this.kind = kind;
        this.owner = transactionDetailActivity;
    }

    @Override
    public final Object invoke(Object bindMappingBatchCommaRow) {
        Unit unitValue = Unit.INSTANCE;
        RebateDetailActivity bindBillBatchActivity = this.owner;
        switch (this.kind) {
            case 0: Pair keyValuePair = (Pair) bindMappingBatchCommaRow;
                    int i = RebateDetailActivity.defaultCode;
                    // A null pair is ignored. Only a non-null range reaches DurationUpdater.
                    if (keyValuePair != null) {
                        FilterViewModel FilterViewModel = bindBillBatchActivity.getViewModel();
                        CoroutineHelper.launch(d0_2.g(FilterViewModel), null, 0, new DurationUpdater(FilterViewModel, keyValuePair, null), 3);
                    }
                    return unitValue;

            // Unboxing needs a non-null Long; a null argument throws NullPointerException here.
            case 1: long longValue = ((Long) bindMappingBatchCommaRow).longValue();
                    int i2 = RebateDetailActivity.defaultCode;
                    FilterViewModel FilterViewModel2 = bindBillBatchActivity.getViewModel();
                    CoroutineHelper.launch(d0_2.g(FilterViewModel2), null, 0, new TimestampUpdater(FilterViewModel2, longValue, null), 3);
                    return unitValue;

            case 2: long longValue2 = ((Long) bindMappingBatchCommaRow).longValue();
                    int i3 = RebateDetailActivity.defaultCode;
                    // The timestamp is stored before the binding check. The view model therefore
                    // keeps it even when an unset binding makes this method throw.
                    bindBillBatchActivity.getViewModel().lastUpdate = longValue2;
                    RebateDetailBinding RebateDetailBinding = bindBillBatchActivity.binding;
                    if (RebateDetailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AccountRepository repository = AccountRepository.INSTANCE;
                    // The label shows the same value, formatted by AccountRepository.formatDate,
                    // so the label and lastUpdate stay in step.
                    String a = AccountRepository.formatDate(longValue2);
                    ((ActionButton) RebateDetailBinding.dateView).setText(a);
                    return unitValue;

            case 3: TextView button = (TextView) bindMappingBatchCommaRow;
                    int i4 = RebateDetailActivity.defaultCode;
                    Intrinsics.checkNotNullParameter(button, "$this$setThrottleClickListener");
                    RebateDetailBinding RebateDetailBinding2 = bindBillBatchActivity.binding;
                    if (RebateDetailBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwipeMenuRecyclerView) RebateDetailBinding2.recyclerView).e0(0);
                    // The binding is read and checked again before the app bar is touched, the
                    // same way as before the list.
                    RebateDetailBinding RebateDetailBinding3 = bindBillBatchActivity.binding;
                    if (RebateDetailBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppBarLayoutController) RebateDetailBinding3.appBar).setExpanded(true, true);
                    return unitValue;

            // Kinds 4 and 5 have the same body: each launches ItemSettingsApplier with the
            // returned BillModel. They are the callbacks for the two createDialog paths in
            // DialogClickListener2.
            case 4: BillModel BillModel = (BillModel) bindMappingBatchCommaRow;
                    int i5 = RebateDetailActivity.defaultCode;
                    Intrinsics.checkNotNullParameter(BillModel, "it");
                    FilterViewModel FilterViewModel3 = bindBillBatchActivity.getViewModel();
                    CoroutineHelper.launch(d0_2.g(FilterViewModel3), null, 0, new ItemSettingsApplier(FilterViewModel3, BillModel, null), 3);
                    return unitValue;

            case 5: BillModel BillModel2 = (BillModel) bindMappingBatchCommaRow;
                    int i6 = RebateDetailActivity.defaultCode;
                    Intrinsics.checkNotNullParameter(BillModel2, "it");
                    FilterViewModel FilterViewModel4 = bindBillBatchActivity.getViewModel();
                    CoroutineHelper.launch(d0_2.g(FilterViewModel4), null, 0, new ItemSettingsApplier(FilterViewModel4, BillModel2, null), 3);
                    return unitValue;

            case 6: LinearLayout linearLayout = (LinearLayout) bindMappingBatchCommaRow;
                    int i7 = RebateDetailActivity.defaultCode;
                    Intrinsics.checkNotNullParameter(linearLayout, "$this$setThrottleClickListener");
                    DateRangeDialog DateRangeDialog = new DateRangeDialog();
                    // The flag, start and end are copied from the view model's current filter, so
                    // the dialog opens on the range already in effect. Start and end are Long
                    // objects and may be null.
                    Boolean bool = bindBillBatchActivity.getViewModel().getFilter().optionalFlag;
                    Long l = bindBillBatchActivity.getViewModel().getFilter().startTime;
                    Long l2 = bindBillBatchActivity.getViewModel().getFilter().endTime;
                    Pair initialRange = new Pair(l, l2);
                    // The chosen range comes back to kind 0 of this class.
                    ScreenActionLambda onRangeSelected = new ScreenActionLambda(bindBillBatchActivity, 0);
                    DateRangeDialog.optionalFlag = bool;
                    DateRangeDialog.selectedRange = initialRange;
                    DateRangeDialog.onRangeSelected = onRangeSelected;
                    ViewUtils.showDialogFragment(DateRangeDialog, bindBillBatchActivity, false);
                    return unitValue;

            case 7: ActionButton ActionButton = (ActionButton) bindMappingBatchCommaRow;
                    int i8 = RebateDetailActivity.defaultCode;
                    Intrinsics.checkNotNullParameter(ActionButton, "$this$setThrottleClickListener");
                    PickerFragment PickerFragment = new PickerFragment();
                    // The picker starts at the view model's lastUpdate. Kind 2 receives the pick,
                    // stores it back into lastUpdate and updates the date label.
                    long j = bindBillBatchActivity.getViewModel().lastUpdate;
                    ScreenActionLambda FragmentStartLambda = new ScreenActionLambda(bindBillBatchActivity, 2);
                    // Only the today option is enabled; the time, seconds and clear options stay
                    // off.
                    PickerFragment.showTime = false;
                    PickerFragment.showSeconds = false;
                    PickerFragment.showClear = false;
                    PickerFragment.showToday = true;
                    PickerFragment.initialTime = j;
                    PickerFragment.onPicked = FragmentStartLambda;
                    ViewUtils.showDialogFragment(PickerFragment, bindBillBatchActivity, false);
                    return unitValue;
            // The argument is cast to ActionButton but held as a plain View, because only its
            // context is used.
            default: View AddTransactionButton = (ActionButton) bindMappingBatchCommaRow;
                    int i10 = RebateDetailActivity.defaultCode;
                    Intrinsics.checkNotNullParameter(AddTransactionButton, "$this$setThrottleClickListener");
                    RebateDetailBinding RebateDetailBinding5 = bindBillBatchActivity.binding;
                    if (RebateDetailBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The dialog appears only when the list adapter has at least one selected
                    // item. With no selection the click does nothing.
                    if (CalendarUtils.getBindingAdapter((SwipeMenuRecyclerView) RebateDetailBinding5.recyclerView).selectedItems.size() > 0) {
                        Context context = AddTransactionButton.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        AlertDialogBuilder AlertDialogBuilder = ViewUtils.createHelper(context);
                        // The title is set directly on the builder's params from the current
                        // filter's title, rather than through a resource id.
                        String title = bindBillBatchActivity.getViewModel().getFilter().title;
                        ((AlertParams) AlertDialogBuilder.params).title = title;
                        // The single item is formatted from a template that takes two other
                        // strings as arguments. Its tap goes to ActionClickListener kind 3.
                        String[] objArr2 = {ViewUtils.getStringSafe(2131887042, "", new Object[]{ViewUtils.getStringSafe(2131886257, "", new Object[0]),ViewUtils.getStringSafe(2131886834, "", new Object[0])})};
                        AlertDialogBuilder.setItems(objArr2, new ActionClickListener(3, bindBillBatchActivity));
                        AlertDialogBuilder.setNegativeButton(2131886181, null);
                        AlertDialogBuilder.show();
                    }
                    return unitValue;
        }
    }
}
