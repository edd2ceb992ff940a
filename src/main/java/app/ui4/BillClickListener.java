/*
 * Click listener for BillDetailFragment2 whose kind picks the action: 0 pops the fragment off the
 * back stack, while 1 and every other value toggle a boolean on the current bill item by launching
 * a coroutine in the view model's scope. The current item is read from the view model's state flow
 * at click time.
 */
package app.ui4;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import app.calendar.util.ViewUtils;
import app.coroutine.StateFlowHolder;
import app.ledger.state.BillItem;
import app.ledger.state.BillUiState;
import app.sync2.ActionStore;
import app.sync2.SyncFlagCoroutine;
import app.sync2.ToggleSyncCoroutine;
import H6.CoroutineLauncher;

public final class BillClickListener implements View.OnClickListener {

    public final int kind;

    public final BillDetailFragment2 fragment;

    public BillClickListener(BillDetailFragment2 billDetailFragment, int i) {
        this.kind = i;
        this.fragment = billDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ViewUtils.popBackStackSafely(this.fragment);
                break;
            case 1:
                BillDetailFragment2 billDetailFragment = this.fragment;
                ActionStore viewModel = billDetailFragment.getViewModel();
                // Reads the state flow's value at click time, so the toggle is based on the latest
                // published state.
                BillUiState billUiState = (BillUiState) ((StateFlowHolder) billDetailFragment.getViewModel().stateHolder.flow).getValue();
                BillItem billItem = billUiState.selectedItem;
                // Fallback order is selectedItem, then pendingItem, then defaultItem; all three
                // may be null.
                if (billItem == null) {
                    billItem = billUiState.pendingItem;
                    if (billItem == null) {
                        billItem = billUiState.defaultItem;
                    }
                }
                // The requested value is the inverse of isSynced, e.g. a synced item requests
                // false; with no item at all it is true.
                boolean synced = !(billItem != null && billItem.isSynced);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new ToggleSyncCoroutine(viewModel, synced, null), 3);
                break;
            default:
                BillDetailFragment2 billDetailFragment2 = this.fragment;
                ActionStore viewModel2 = billDetailFragment2.getViewModel();
                BillUiState billUiState2 = (BillUiState) ((StateFlowHolder) billDetailFragment2.getViewModel().stateHolder.flow).getValue();
                BillItem billItem2 = billUiState2.selectedItem;
                if (billItem2 == null) {
                    billItem2 = billUiState2.pendingItem;
                    if (billItem2 == null) {
                        billItem2 = billUiState2.defaultItem;
                    }
                }
                // Same rule for isFlagged: no item or an unflagged item requests true.
                boolean flagged = !(billItem2 != null && billItem2.isFlagged);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), null, 0, new SyncFlagCoroutine(viewModel2, flagged, null), 3);
                break;
        }
    }
}
