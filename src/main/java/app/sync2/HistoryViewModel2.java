/*
 * View model that exposes a LedgerList as a read-only StateFlow, starting from an empty list. On
 * construction it launches CacheResetTask in its viewModelScope, so the task is cancelled when the
 * view model is cleared.
 */
package app.sync2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.bill.db.LedgerDao;
import app.bill2.LedgerList;
import app.privacy.ServiceProvider;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class HistoryViewModel2 extends ViewModel {
    public final kotlin.Lazy service = kotlin.LazyKt.lazy(new ServiceProvider(1));
    public final kotlinx.coroutines.flow.MutableStateFlow state = StateFlowKt.MutableStateFlow(new LedgerList(kotlin.collections.CollectionsKt.emptyList()));
    public final kotlinx.coroutines.flow.StateFlow stateFlow;

    public HistoryViewModel2() {
        // stateFlow is assigned before the launch below, so it is already set when the task
        // starts.
        this.stateFlow = FlowKt.asStateFlow(this.state);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheResetTask(this, null));
    }

    /**
     * The service is built on first call and reused afterwards. The cast fails with
     * ClassCastException if the provider yields anything other than a LedgerDao.
     */
    public final LedgerDao getRepository() {
        return (LedgerDao)this.service.getValue();
    }
}
