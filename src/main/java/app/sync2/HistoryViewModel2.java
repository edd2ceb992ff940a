package app.sync2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.account2.LedgerSync;
import app.bill2.LedgerList;
import app.privacy.ServiceProvider;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * State starts as an empty LedgerList. CacheResetTask is launched at construction in the view
 * model scope.
 */
public final class HistoryViewModel2 extends ViewModel {
    public final kotlin.Lazy service = kotlin.LazyKt.lazy(new ServiceProvider(1));
    public final F6.Z_2 state = StateFlowKt.MutableStateFlow(new LedgerList(f6.s_2.a));
    public final F6.Q_2 stateFlow;

    public HistoryViewModel2() {
        this.stateFlow = FlowKt.asStateFlow(this.state);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheResetTask(this, null));
    }

    /**
     * A service value of another type throws ClassCastException.
     */
    public final LedgerSync getRepository() {
        return (LedgerSync)this.service.getValue();
    }
}
