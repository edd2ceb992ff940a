package app.sync2;

import androidx.lifecycle.ViewModel;
import app.db.support.ValueProvider;
import app.ledger.state.RankSummaryState;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Index view model.
 */
public final class IndexViewModel extends ViewModel {
    public final Lazy lazyRef = O1.a_2.m(new ValueProvider(29));
    /**
     * index starts at -1.
     */
    public final K6.V_2 index = K6.Q_2.b(-1);
    public final K6.V_2 countState;
    public final K6.V_2 stateFlow;
    public final K6.M_2 state;

    public IndexViewModel() {
        // countState's first value comes from SortTypeLoadJob at construction, so the load has to
        // finish before the view model exists.
        Object obj = H6.D_2.x(EmptyCoroutineContext.INSTANCE, new SortTypeLoadJob(2, null));
        int intValue = ((Number) obj).intValue();
        this.countState = K6.Q_2.b(intValue);
        this.stateFlow = K6.Q_2.b(new RankSummaryState(null, "", "", "", EmptyList.INSTANCE, EmptyList.INSTANCE));
        this.state = new K6.M_2(stateFlow);
    }
}
