package app.sync2;

import app.model.PlanModel;
import app.db.support.ValueProvider;
import app.ledger.state.TransactionUiModel;
import app.ui4.ValueSupplier;

public final class SettingsViewModel5 extends androidx.lifecycle.j0_2 {
    public final j6.j_2 titles = O1.a_2.m(new ValueSupplier(5));
    public final j6.j_2 subtitles = O1.a_2.m(new ValueProvider(29));
    /**
     * The initial state is an empty plan, three empty strings, 0.0f and an empty list.
     */
    public final K6.V_2 state = K6.Q_2.b(new TransactionUiModel(new PlanModel(null, null, null, 0L, 0L, null, 127), "", "", "", 0.0f, k6.r_2.a));
    public final K6.M_2 stateFlow;

    public SettingsViewModel5() {
        // The field initializer has already set state, so the wrapper gets the same holder.
        this.stateFlow = new K6.M_2(this.state);
    }
}
