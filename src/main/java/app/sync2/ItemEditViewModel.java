/*
 * Holds an editable Budget inside an AccountUiModel state flow. Tasks such as SetAmountTask read
 * the Budget through currentSettings and publish replacements to stateFlow, while readers use the
 * read-only view.
 */
package app.sync2;

import app.base.SessionHolder;
import app.coroutine.ReadonlyStateFlow;
import app.coroutine.StateFlowHolder;
import app.coroutine.StateHolderFactory;
import app.ledger.state.AccountUiModel;
import app.account.Budget;
import app.runtime.LazyFactory;
import app.ui4.ValueSupplier;
import kotlinx.coroutines.flow.FlowKt;

public final class ItemEditViewModel extends androidx.lifecycle.ViewModel {

    public final SessionHolder lazyRepo;
    public final StateFlowHolder stateFlow;
    public final ReadonlyStateFlow readonlyState;

    public ItemEditViewModel() {

        this.lazyRepo = LazyFactory.lazy(new ValueSupplier(13));
        this.stateFlow = StateHolderFactory.create(new AccountUiModel(null, 3));
        this.readonlyState = FlowKt.asStateFlow(this.stateFlow);
    }

    /**
     * readonlyState is built from stateFlow, so this returns details from the latest model any
     * task has published.
     */
    public final Budget currentSettings() {
        AccountUiModel state = (AccountUiModel) ((StateFlowHolder) this.readonlyState.delegate).getValue();
        return state.details;
    }
}
