package app.sync2;

import androidx.lifecycle.ViewModel;
import app.ledger.state.BillListState;
import app.ui4.ValueSupplier;
import kotlin.collections.EmptyList;

/**
 * Holds the bill list state.
 */
public final class LedgerViewModel extends ViewModel {
    public static ValueSupplier valueSupplier;
    public final K6.V_2 mutableState;
    public final K6.M_2 state;

    public LedgerViewModel() {
        // Starts at zero with two empty lists.
        mutableState = K6.Q_2.b(new BillListState(0, EmptyList.INSTANCE, EmptyList.INSTANCE));
        state = new K6.M_2(mutableState);
        // StatsRefresher is launched once, when the view model is built.
        H6.D_2.t(androidx.lifecycle.d0_2.g(this), null, 0, new StatsRefresher(this, null), 3);
    }
}
