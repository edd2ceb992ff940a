/*
 * Holds the expense filter screen state as an ExpenseUiState flow that is exposed read-only as
 * state. Alongside it are three Lazy fields and a lastUpdate time that starts at -100. getFilter
 * reads the filter Budget from the current state value instead of keeping a copy, so it reflects
 * the latest value set.
 */
package app.sync2;

import androidx.lifecycle.ViewModel;
import app.db.support.ValueProvider;
import app.ledger.state.ExpenseUiState;
import app.account.Budget;
import app.ui4.ValueSupplier;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FilterViewModel extends ViewModel {
    public long lastUpdate = -100L;
    public final Lazy filterLazy = O1.a_2.m(new ValueSupplier(13));
    public final Lazy lazyRef = O1.a_2.m(new ValueSupplier(14));
    public final Lazy ledgerLazy = O1.a_2.m(new ValueProvider(29));
    public final K6.V_2 stateFlow;
    public final K6.M_2 state;

    public FilterViewModel() {
        // The initial state holds a newly constructed Budget together with empty strings and
        // lists. getFilter therefore returns that Budget, not null, until the state is replaced.
        this.stateFlow = StateFlowKt.MutableStateFlow(new ExpenseUiState(new Budget(), true, 0, "", -1L, EmptyList.INSTANCE));
        this.state = FlowKt.asStateFlow(stateFlow);
    }

    /**
     * state wraps stateFlow, so this reads the filter from the current ExpenseUiState. It starts
     * as an empty Budget.
     */
    public final Budget getFilter() {
        return ((ExpenseUiState) ((K6.V_2) this.state.a).getValue()).filter;
    }
}
