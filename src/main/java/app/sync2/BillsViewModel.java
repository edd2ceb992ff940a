/*
 * View model that keeps bills screen state in a mutable state flow and exposes it read-only. On
 * construction it launches HeaderStateCollector, given this instance, in the view-model scope, so
 * that job is cancelled when the view model is cleared.
 */
package app.sync2;

import app.db.support.ValueProvider;
import app.state.BillsUiState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BillsViewModel extends androidx.lifecycle.ViewModel {
    public final kotlin.Lazy totals = O1.a_2.m(new ValueProvider(29));
    public final K6.V_2 state;
    public final K6.M_2 stateFlow;
    public long lastUpdate;

    public BillsViewModel() {
        K6.V_2 stateFlowHolder = StateFlowKt.MutableStateFlow(new BillsUiState(k6.r_2.a));
        this.state = stateFlowHolder;
        this.stateFlow = FlowKt.asStateFlow(stateFlowHolder);
        this.lastUpdate = -100;
        // The launch comes last, after state and stateFlow are assigned, so the collector never
        // sees them unset.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HeaderStateCollector(this, null));
    }
}
