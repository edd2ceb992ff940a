package app.sync2;

import androidx.lifecycle.ViewModel;
import app.db.support.ValueProvider;
import app.ledger.state.ExpenseUiState;
import app.model.AccountDetails;
import app.ui4.ValueSupplier;
import kotlin.Lazy;
import kotlin.collections.EmptyList;

/**
 * Expense filter state.
 */
public final class FilterViewModel extends ViewModel {
    /**
     * lastUpdate starts at -100.
     */
    public long lastUpdate = -100L;
    public final Lazy filterLazy = O1.a_2.m(new ValueSupplier(13));
    /**
     * TimestampUpdater and FilterToggleUpdater read this as the flow holding RebateSelectArgs.
     */
    public final Lazy lazyRef = O1.a_2.m(new ValueSupplier(14));
    public final Lazy ledgerLazy = O1.a_2.m(new ValueProvider(29));
    public final K6.V_2 stateFlow;
    public final K6.M_2 state;

    public FilterViewModel() {
        this.stateFlow = K6.Q_2.b(new ExpenseUiState(new AccountDetails(), true, 0, "", -1L, EmptyList.INSTANCE));
        this.state = new K6.M_2(stateFlow);
    }

    /**
     * state wraps stateFlow, so this reads the filter from the current ExpenseUiState. It starts
     * as an empty AccountDetails.
     */
    public final AccountDetails getFilter() {
        return ((ExpenseUiState) ((K6.V_2) this.state.a).getValue()).filter;
    }
}
