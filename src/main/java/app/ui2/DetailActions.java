/*
 * Routes callbacks for the rebate detail screen through one Function1, with the branch chosen by
 * the action code. Some actions launch view-model tasks in the view model's scope, for a date
 * range, a page time or a bill. Others react to clicks: opening the date-range dialog or the
 * account picker, resetting the list and app bar, or showing a one-item dialog. Actions 6 and 7
 * pass new DetailActions with codes 0 and 2 as result callbacks, so a dialog's result comes back
 * through this class. Actions 2, 3 and the default branch need the activity's binding to be set,
 * or they throw.
 */
package app.ui2;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

import app.account.Bill;
import app.account2.AccountRepository;
import app.calendar.util.ViewUtils;

import app.screens.RebateDetailActivity;
import app.settings.DateRangeDialogFragment;
import app.settings.ItemListFragment;
import app.sketch.SketchConfigDump;
import app.sync2.ApplySettingsTask;
import app.sync2.ReportViewModel;
import app.sync2.UpdateCountsTask;
import app.sync2.UpdatePageTimeJob;
import app.ui3.CardTextView;
import app.ui3.CustomAppBarLayout;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DetailActions implements kotlin.jvm.functions.Function1 {
    /**
     * Codes 0 to 7 have their own branch; any other value takes the default branch.
     */
    public final int action;
    public final RebateDetailActivity host;

    public DetailActions(RebateDetailActivity rebateDetailActivity, int i4) {
        this.action = i4;
        this.host = rebateDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch that does not throw returns Unit.
        kotlin.Unit unitResult = kotlin.Unit.INSTANCE;
        RebateDetailActivity rebateDetailActivity = this.host;
        switch (this.action) {
            case 0:
                kotlin.Pair pairValue = (kotlin.Pair) obj;
                int i4 = RebateDetailActivity.ZERO_COUNT;
                // A null pair launches no task.
                if (pairValue != null) {
                    ReportViewModel viewModel = rebateDetailActivity.getViewModel();
                    // The task runs in the view model's scope, so it is cancelled if that view
                    // model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCountsTask(viewModel, pairValue, null));
                }
                return unitResult;
            case 1:
                // The payload must be a non-null Long; unboxing null throws NullPointerException.
                long longValue = ((Long) obj).longValue();
                int i5 = RebateDetailActivity.ZERO_COUNT;
                ReportViewModel viewModel2 = rebateDetailActivity.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdatePageTimeJob(viewModel2, longValue, null));
                return unitResult;
            case 2:
                long longValue2 = ((Long) obj).longValue();
                int i6 = RebateDetailActivity.ZERO_COUNT;
                // The id is stored before the label changes, so a later action 7 preselects this
                // account in the picker.
                rebateDetailActivity.getViewModel().selectedAccountId = longValue2;
                SketchConfigDump sketchConfigDump = rebateDetailActivity.binding;
                if (sketchConfigDump != null) {
                    String accountName = AccountRepository.getAccountName(longValue2);
                    ((CardTextView) sketchConfigDump.httpStack).setText(accountName);
                    return unitResult;
                }
                // The helper throws, so the throw null after it is never reached.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                TextView textView2 = (TextView) obj;
                int i7 = RebateDetailActivity.ZERO_COUNT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView2, "$this$setThrottleClickListener");
                SketchConfigDump sketchConfigDump2 = rebateDetailActivity.binding;
                if (sketchConfigDump2 != null) {
                    ((SwipeMenuRecyclerView) sketchConfigDump2.defaultDisplayer).e0(0);
                    SketchConfigDump sketchConfigDump3 = rebateDetailActivity.binding;
                    if (sketchConfigDump3 != null) {
                        ((CustomAppBarLayout) sketchConfigDump3.decoder).setExpanded(true, true);
                        return unitResult;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                Bill bill = (Bill) obj;
                int i8 = RebateDetailActivity.ZERO_COUNT;
                // Actions 4 and 5 are identical: each launches ApplySettingsTask with the given
                // bill.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bill, "it");
                ReportViewModel viewModel3 = rebateDetailActivity.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplySettingsTask(viewModel3, bill, null));
                return unitResult;
            case 5:
                Bill bill2 = (Bill) obj;
                int i9 = RebateDetailActivity.ZERO_COUNT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bill2, "it");
                ReportViewModel viewModel4 = rebateDetailActivity.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplySettingsTask(viewModel4, bill2, null));
                return unitResult;
            case 6:
                LinearLayout linearLayout = (LinearLayout) obj;
                int i10 = RebateDetailActivity.ZERO_COUNT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linearLayout, "$this$setThrottleClickListener");
                // The dialog is seeded with the current settings: the range switch and the start
                // and end, which are packed into one pair.
                DateRangeDialogFragment dateRangeDialogFragment = new DateRangeDialogFragment();
                Boolean bool = rebateDetailActivity.getViewModel().getSettings().rangeEnabled;
                Long l6 = rebateDetailActivity.getViewModel().getSettings().rangeStart;
                Long l8 = rebateDetailActivity.getViewModel().getSettings().rangeEnd;
                kotlin.Pair pairValue2 = new kotlin.Pair(l6, l8);
                DetailActions detailActions = new DetailActions(rebateDetailActivity, 0);
                dateRangeDialogFragment.switchEnabled = bool;
                dateRangeDialogFragment.selectedRange = pairValue2;
                // The dialog's result comes back through action 0, which launches UpdateCountsTask
                // with the chosen pair.
                dateRangeDialogFragment.resultCallback = detailActions;
                ViewUtils.showDialogFragment(dateRangeDialogFragment, rebateDetailActivity);
                return unitResult;
            case 7:
                CardTextView cardTextView = (CardTextView) obj;
                int i11 = RebateDetailActivity.ZERO_COUNT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardTextView, "$this$setThrottleClickListener");
                ItemListFragment itemListFragment = new ItemListFragment();
                // The current account id becomes the picker's initial selection, and action 2
                // receives the id that is picked.
                long j6 = rebateDetailActivity.getViewModel().selectedAccountId;
                DetailActions detailActions2 = new DetailActions(rebateDetailActivity, 2);
                // The picker opens in selection mode with the hint, enabled and confirm options
                // all turned off.
                itemListFragment.showEmptyHint = false;
                itemListFragment.enabled = false;
                itemListFragment.confirmable = false;
                itemListFragment.selectionMode = true;
                itemListFragment.selection = j6;
                itemListFragment.onItemSelected = detailActions2;
                ViewUtils.showDialogFragment(itemListFragment, rebateDetailActivity);
                return unitResult;
            default:
                CardTextView cardTextView2 = (CardTextView) obj;
                int i12 = RebateDetailActivity.ZERO_COUNT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardTextView2, "$this$setThrottleClickListener");
                SketchConfigDump sketchConfigDump4 = rebateDetailActivity.binding;
                if (sketchConfigDump4 != null) {
                    // The dialog appears only when the list adapter has at least one model; with
                    // an empty list the click does nothing.
                    if (com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter((SwipeMenuRecyclerView) sketchConfigDump4.defaultDisplayer).getModelCount() > 0) {
                        Context context = cardTextView2.getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        com.google.android.material.dialog.MaterialAlertDialogBuilder createProgressDialog = ViewUtils.createHelper(context);
                        String str = rebateDetailActivity.getViewModel().getSettings().title;
                        createProgressDialog.setTitle(str);
                        // One entry is built from a format resource filled with two other string
                        // resources, and is passed with a DetailItemsListener of action 3 on this
                        // activity.
                        createProgressDialog.k((CharSequence[]) new String[]{ViewUtils.getStringSafe(2131887020, "", new Object[]{ViewUtils.getStringSafe(2131886256, "", new Object[0]), ViewUtils.getStringSafe(2131886820, "", new Object[0])})}, new DetailItemsListener(3, rebateDetailActivity));
                        // The negative button has no listener of its own.
                        createProgressDialog.setNegativeButton(2131886181, null);
                        createProgressDialog.show();
                        return unitResult;
                    }
                    return unitResult;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
