/*
 * Click listener for BillDetailActivity; the kind fixed at construction picks the action. Kind 0
 * closes the screen. Kinds 1 and 2 read the view model's current sync state and launch a task that
 * is handed the opposite of one flag of the shown bill record: kind 1 uses isCounted with
 * ClearSyncFlagTask, and any other kind uses isVisible with ClearAltFlagTask. Both tasks run in
 * the view model's scope, so they are cancelled when that view model is cleared.
 */
package app.ui2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.view.View;

import app.bill2.BillRecord;
import app.bill2.SyncState;
import app.screens.BillDetailActivity;
import app.sync2.CacheViewModel;
import app.sync2.ClearAltFlagTask;
import app.sync2.ClearSyncFlagTask;

import coroutines.CoroutineHelper;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ButtonClickListener2 implements View.OnClickListener {
    public final int kind;
    public final BillDetailActivity host;

    public ButtonClickListener2(BillDetailActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        BillDetailActivity activity = this.host;
        switch (kind) {
            case 0:
                int defaultIndex = BillDetailActivity.DEFAULT_INDEX;
                activity.finish();
                return;
            case 1:
                defaultIndex = BillDetailActivity.DEFAULT_INDEX;
                CacheViewModel viewModel = activity.getViewModel();
                // The state is read once, at click time, so a change made after this point is not
                // seen by the task launched below.
                SyncState syncState = (SyncState) ((MutableStateFlow) activity.getViewModel().readonlyState.flow).getValue();
                // The record is the first non-null of secondaryItem, pendingItem and primaryItem;
                // with only primaryItem set, that one is used.
                BillRecord value = syncState.secondaryItem;
                if (value == null) {
                    value = syncState.pendingItem;
                    if (value == null) {
                        value = syncState.primaryItem;
                    }
                }
                boolean z = true;
                // With no record at all the flag counts as false, so the task is handed true.
                if (value == null || !value.isCounted) {
                    z = false;
                }
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearSyncFlagTask(viewModel, !z, null));
                return;
            default:
                defaultIndex = BillDetailActivity.DEFAULT_INDEX;
                CacheViewModel viewModel2 = activity.getViewModel();
                SyncState syncState2 = (SyncState) ((MutableStateFlow) activity.getViewModel().readonlyState.flow).getValue();
                BillRecord value2 = syncState2.secondaryItem;
                if (value2 == null) {
                    value2 = syncState2.pendingItem;
                    if (value2 == null) {
                        value2 = syncState2.primaryItem;
                    }
                }
                boolean z2 = true;
                // Same lookup and null rule as kind 1, but on isVisible: a visible record hands
                // the task false, and a hidden or missing one hands it true.
                if (value2 == null || !value2.isVisible) {
                    z2 = false;
                }
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearAltFlagTask(viewModel2, !z2, null));
                return;
        }
    }
}
