package app.ui2;

import app.screens.BillDetailActivity;
import app.sync2.CacheViewModel;
import app.sync2.UpdateSyncStateTask;

import base.UnitResult;

import coroutines.CoroutineHelper;

import functions.NoArgAction;

/**
 * Kinds 0 to 3 all just finish the activity. Any other kind keeps it open and launches a sync
 * state update with an empty string in the view model's scope.
 */
public final class FinishAction implements NoArgAction {
    public final int kind;
    public final BillDetailActivity host;

    public FinishAction(BillDetailActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        UnitResult unit = UnitResult.INSTANCE;
        BillDetailActivity activity = this.host;
        switch (this.kind) {
            case 0:
                int defaultIndex = BillDetailActivity.DEFAULT_INDEX;
                activity.finish();
                return unit;
            case 1:
                defaultIndex = BillDetailActivity.DEFAULT_INDEX;
                activity.finish();
                return unit;
            case 2:
                defaultIndex = BillDetailActivity.DEFAULT_INDEX;
                activity.finish();
                return unit;
            case 3:
                defaultIndex = BillDetailActivity.DEFAULT_INDEX;
                activity.finish();
                return unit;
            default:
                defaultIndex = BillDetailActivity.DEFAULT_INDEX;
                CacheViewModel viewModel = activity.getViewModel();
                CoroutineHelper.launch(androidx.lifecycle.d0_2.g(viewModel), null, 0, new UpdateSyncStateTask(viewModel, "", null), 3);
                return unit;
        }
    }
}
