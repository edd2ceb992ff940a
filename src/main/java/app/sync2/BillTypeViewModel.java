/*
 * Holds a SearchState flow, published read-only as state, that starts with two empty strings and
 * an empty list. Beside it sit a separate count flow starting at 5 and a Lazy field.
 */
package app.sync2;

import androidx.lifecycle.ViewModel;
import app.db.support.ValueProvider;
import app.ledger.state.SearchState;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BillTypeViewModel extends ViewModel {
    public final Lazy lazyRef = O1.a_2.m(new ValueProvider(29));
    public final K6.V_2 stateFlow = StateFlowKt.MutableStateFlow(new SearchState("", "", EmptyList.INSTANCE));
    public final K6.M_2 state = FlowKt.asStateFlow(stateFlow);
    public final K6.V_2 count = StateFlowKt.MutableStateFlow(5);
}
