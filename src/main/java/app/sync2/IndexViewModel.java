/*
 * Holds a RankSummaryState flow exposed as state, an index flow starting at -1, and a count flow
 * whose first value comes from SortTypeLoadJob. The constructor blocks its thread in runBlocking
 * until that job returns, so creating this ViewModel waits for the load to finish.
 */
package app.sync2;

import androidx.lifecycle.ViewModel;
import app.db.support.ValueProvider;
import app.ledger.state.RankSummaryState;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class IndexViewModel extends ViewModel {
    public final Lazy lazyRef = O1.a_2.m(new ValueProvider(29));
    public final K6.V_2 index = StateFlowKt.MutableStateFlow(-1);
    public final K6.V_2 countState;
    public final K6.V_2 stateFlow;
    public final K6.M_2 state;

    public IndexViewModel() {
        // The job's result is cast to Number, and its int value becomes the first value of
        // countState.
        Object obj = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SortTypeLoadJob(2, null));
        int intValue = ((Number) obj).intValue();
        this.countState = StateFlowKt.MutableStateFlow(intValue);
        this.stateFlow = StateFlowKt.MutableStateFlow(new RankSummaryState(null, "", "", "", EmptyList.INSTANCE, EmptyList.INSTANCE));
        this.state = FlowKt.asStateFlow(stateFlow);
    }
}
