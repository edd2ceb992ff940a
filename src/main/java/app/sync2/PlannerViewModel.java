/*
 * Exposes a BillGroups state that starts empty. It launches a FlowStarter coroutine on the view
 * model's scope as soon as it is built, so that work ends when the view model is cleared.
 */
package app.sync2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.base.SessionHolder;
import app.collections.EmptyList;
import app.coroutine.ReadonlyStateFlow;
import app.coroutine.StateFlowHolder;
import app.coroutine.StateHolderFactory;
import app.ledger.state.BillGroups;
import app.runtime.LazyFactory;
import coroutines.CoroutineHelper;
import app.sync.SeedDataSupplier;
import kotlinx.coroutines.flow.FlowKt;

public final class PlannerViewModel extends androidx.lifecycle.ViewModel {
    public final SessionHolder lazyService = LazyFactory.lazy(new SeedDataSupplier(6));
    public final StateFlowHolder stateFlow;
    public final ReadonlyStateFlow readonlyState;

    public PlannerViewModel() {
        this.stateFlow =
                StateHolderFactory.create(new BillGroups(EmptyList.INSTANCE));
        this.readonlyState = FlowKt.asStateFlow(this.stateFlow);

        // The launch comes after the state setup, so stateFlow and readonlyState are already
        // assigned even if the coroutine starts running at once.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowStarter(this, null));
    }
}
