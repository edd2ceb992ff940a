package app.sync2;

import app.db.support.ValueProvider;
import app.state.BillsUiState;

public final class BillsViewModel extends androidx.lifecycle.j0_2 {
    public final j6.j_2 totals = O1.a_2.m(new ValueProvider(29));
    public final K6.V_2 state;
    public final K6.M_2 stateFlow;
    public long lastUpdate;

    public BillsViewModel() {
        // The state starts with an empty list.
        K6.V_2 stateFlowHolder = K6.Q_2.b(new BillsUiState(k6.r_2.a));
        this.state = stateFlowHolder;
        this.stateFlow = new K6.M_2(stateFlowHolder);
        this.lastUpdate = -100;
        // The header collector is launched from the constructor, after state and stateFlow are
        // set.
        H6.D_2.t(androidx.lifecycle.d0_2.g(this), null, 0, new HeaderStateCollector(this, null), 3);
    }
}
