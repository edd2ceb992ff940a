/*
 * Adapts a source flow by wrapping each downstream collector in an H_2 built with a variant number
 * derived from mode, then collecting source into that wrapper. Mode 0 maps to variant 4, mode 1 to
 * 5 and mode 2 to 6; any other mode maps to 7. Each collect call makes a new wrapper, so separate
 * collectors never share one.
 */
package app.bill.db;

import F6.H_2;
import F6.X_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorFactory implements Flow {
    public final int mode;
    public final X_2 source;

    public CollectorFactory(X_2 source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.mode) {
            case 0:
                H_2 dispatch = new H_2(collector, 4);
                Object result = this.source.collect(dispatch, continuation);
                // If collecting finishes, Unit is returned. COROUTINE_SUSPENDED must be passed
                // back unchanged so the caller's coroutine suspends and resumes later.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 1:
                H_2 dispatch2 = new H_2(collector, 5);
                Object result2 = this.source.collect(dispatch2, continuation);
                if (result2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result2;
            case 2:
                H_2 dispatch3 = new H_2(collector, 6);
                Object result3 = this.source.collect(dispatch3, continuation);
                if (result3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result3;
            default:
                H_2 dispatch4 = new H_2(collector, 7);
                Object result4 = this.source.collect(dispatch4, continuation);
                if (result4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result4;
        }
    }
}
