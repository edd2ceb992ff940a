package app.sync2;

import app.base.SessionHolder;
import app.collections.EmptyList;
import app.coroutine.ReadonlyStateFlow;
import app.coroutine.StateFlowHolder;
import app.coroutine.StateHolderFactory;
import app.ledger.state.BillGroups;
import app.runtime.LazyFactory;
import app.scope.CoroutineLauncher;
import app.sync.SeedDataSupplier;

/**
 * Holds bill groups in a state flow that starts with an empty list; readonlyState exposes it
 * without write access.
 */
public final class PlannerViewModel extends androidx.lifecycle.j0_2 {
    public final SessionHolder lazyService = LazyFactory.lazy(new SeedDataSupplier(6));
    public final StateFlowHolder stateFlow;
    public final ReadonlyStateFlow readonlyState;

    public PlannerViewModel() {
        this.stateFlow =
                StateHolderFactory.create(new BillGroups(EmptyList.INSTANCE));
        this.readonlyState = new ReadonlyStateFlow(this.stateFlow);

        // FlowStarter is launched from the constructor, so its work begins as soon as the view
        // model exists.
        CoroutineLauncher.launch(
                androidx.lifecycle.d0_2.g(this),
                null,
                0,
                new FlowStarter(this, null),
                3
        );
    }
}
