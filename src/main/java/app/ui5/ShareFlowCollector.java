/*
 * Wraps an upstream Flow so that each collection passes through a CollectAction around the
 * caller's action. id picks the CollectAction variant: 17 for id 0 and 18 for any other id.
 */
package app.ui5;

import app.coroutine.CollectAction;
import app.coroutine.FlowCollector;
import app.coroutine.SuspendAction;
import core.UnitValue;
import coroutines.Continuation;
import flows.Flow;
import intrinsics.CoroutineSingletons;

public final class ShareFlowCollector implements FlowCollector {
    public final int id;
    public final Flow upstream;

    public ShareFlowCollector(Flow flow, int i4) {
        this.id = i4;
        this.upstream = flow;
    }

    // Collects the upstream through a wrapping collector whose variant depends on id.
    @Override
    public final Object collect(SuspendAction suspendAction, Continuation continuation) {
        switch (this.id) {
            case 0:
                CollectAction collectAction = new CollectAction(suspendAction, 17);
                Object collect = this.upstream.collect(collectAction, continuation);
                // A suspended upstream collect returns the COROUTINE_SUSPENDED marker unchanged so
                // the caller suspends too; a finished collect maps to Unit.
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return UnitValue.instance;
            // Same path as case 0; only the variant passed to CollectAction differs.
            default:
                CollectAction collectAction2 = new CollectAction(suspendAction, 18);
                Object collect2 = this.upstream.collect(collectAction2, continuation);
                if (collect2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return UnitValue.instance;
        }
    }
}
