/*
 * Holds the bill-list state in a MutableStateFlow that is exposed read-only through state,
 * starting from a BillListState built with 0 and two empty lists.
 */
package app.sync2;

import androidx.lifecycle.ViewModel;
import app.ledger.state.BillListState;
import app.ui4.ValueSupplier;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BillListStateViewModel extends ViewModel {
    public static ValueSupplier valueSupplier;
    public final K6.V_2 mutableState;
    public final K6.M_2 state;

    public BillListStateViewModel() {
        mutableState = StateFlowKt.MutableStateFlow(new BillListState(0, EmptyList.INSTANCE, EmptyList.INSTANCE));
        state = FlowKt.asStateFlow(mutableState);
        // StatsRefresher is launched in viewModelScope, so it is cancelled along with this
        // ViewModel. mutableState and state are assigned before the launch, so both are already
        // set when the job receives this instance.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StatsRefresher(this, null));
    }
}
