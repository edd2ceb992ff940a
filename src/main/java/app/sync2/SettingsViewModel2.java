package app.sync2;

import app.base.SessionHolder;
import app.coroutine.ReadonlyStateFlow;
import app.coroutine.StateFlowHolder;
import app.coroutine.StateHolderFactory;
import app.ledger.state.AccountUiModel;
import app.model.AccountDetails;
import app.runtime.LazyFactory;
import app.ui4.ValueSupplier;

/**
 * Holds an AccountUiModel in a state flow exposed read-only; the Set*Task classes replace it.
 */
public final class SettingsViewModel2 extends androidx.lifecycle.j0_2 {

    public final SessionHolder lazyRepo;
    public final StateFlowHolder stateFlow;
    public final ReadonlyStateFlow readonlyState;

    public SettingsViewModel2() {

        this.lazyRepo = LazyFactory.lazy(new ValueSupplier(13));
        this.stateFlow = StateHolderFactory.create(new AccountUiModel(null, 3));
        this.readonlyState = new ReadonlyStateFlow(this.stateFlow);
    }

    public final AccountDetails currentSettings() {
        // Returns the details of the current value. The set tasks copy these details and change
        // one field.
        AccountUiModel state = (AccountUiModel) ((StateFlowHolder) this.readonlyState.delegate).getValue();
        return state.details;
    }
}
