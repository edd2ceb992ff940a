/*
 * View model whose state flow starts from a TransactionUiModel built from a default SavingGoal,
 * three empty strings, 0.0f and k6.r_2.a, and is exposed read-only as stateFlow. titles and
 * subtitles are lazy values that O1.a_2.m creates from ValueSupplier(5) and ValueProvider(29).
 */
package app.sync2;

import app.account.SavingGoal;
import app.db.support.ValueProvider;
import app.ledger.state.TransactionUiModel;
import app.ui4.ValueSupplier;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SettingsViewModel5 extends androidx.lifecycle.ViewModel {
    public final kotlin.Lazy titles = O1.a_2.m(new ValueSupplier(5));
    public final kotlin.Lazy subtitles = O1.a_2.m(new ValueProvider(29));
    public final K6.V_2 state = StateFlowKt.MutableStateFlow(new TransactionUiModel(new SavingGoal(null, null, null, 0L, 0L, null, 127), "", "", "", 0.0f, k6.r_2.a));
    public final K6.M_2 stateFlow;

    public SettingsViewModel5() {
        this.stateFlow = FlowKt.asStateFlow(this.state);
    }
}
