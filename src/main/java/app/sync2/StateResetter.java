/*
 * Coroutine that applies a mode value in two steps. It first runs ApplyModeTask with that mode to
 * completion through runBlocking, which blocks the current thread. It then writes the same mode
 * into the store's ItemOptions flow. invoke discards the result of invokeSuspend and returns Unit.
 */
package app.sync2;

import kotlinx.coroutines.CoroutineScope;
import K6.L_2;
import K6.V_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class StateResetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final WeatherViewModel store;

    public StateResetter(int arity, WeatherViewModel obj, Continuation continuation) {
        super(2, continuation);
        this.mode = arity;
        this.store = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateResetter(this.mode, this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateResetter stateResetter = (StateResetter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        stateResetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ApplyModeTask(this.mode, null));
        // getFlow's result is cast to V_2 below, so it must be that mutable flow type.
        L_2 flow = this.store.getFlow();
        // retry until the compare-and-set of the updated options succeeds
        while (true) {
            V_2 stateFlowHolder = (V_2) flow;
            Object value = stateFlowHolder.getValue();
            V_2 stateFlowHolder2 = stateFlowHolder;
            // The replacement is built from the value just read. If another writer changed the
            // flow in between, compareAndSet fails and the loop reads again rather than
            // overwriting that change.
            if (stateFlowHolder2.compareAndSet(value, ItemOptions.copy((ItemOptions) value, 0L, 0L, 0L, 0, this.mode, null, null, 0L, null, null, 0, null, null, 131055))) {
                return Unit.INSTANCE;
            }
        }
    }
}
