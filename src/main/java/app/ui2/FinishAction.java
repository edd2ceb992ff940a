/*
 * Function0 bound to BillDetailActivity; its kind picks the action. Kinds 0 through 3 all just
 * finish the activity. Any other kind launches UpdateSyncStateTask in the activity view model's
 * scope with an empty string and leaves the screen open. Every call returns Unit.
 */
package app.ui2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.screens.BillDetailActivity;
import app.sync2.CacheViewModel;
import app.sync2.UpdateSyncStateTask;

import kotlin.Unit;

import coroutines.CoroutineHelper;

import kotlin.jvm.functions.Function0;

public final class FinishAction implements Function0 {
    public final int kind;
    public final BillDetailActivity host;

    public FinishAction(BillDetailActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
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
                // The task belongs to the view model's scope, not the activity's, so it survives
                // activity recreation but is cancelled when that view model is cleared.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateSyncStateTask(viewModel, "", null));
                return unit;
        }
    }
}
