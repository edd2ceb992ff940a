/*
 * Coroutine body that hands its captured int to IntDispatcher.dispatch and ends with kotlin.Unit.
 * invoke creates a fresh instance for the given continuation, runs its body once and returns
 * kotlin.Unit itself, ignoring what the body returned.
 */
package app.sync2;

import dispatch.IntDispatcher;

public final class DispatchIntAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int value;

    public DispatchIntAction(int value, kotlin.coroutines.Continuation complete) {
        super(2, complete);
        this.value = value;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation complete) {
        return new DispatchIntAction(this.value, complete);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DispatchIntAction action = (DispatchIntAction)this.create((kotlinx.coroutines.CoroutineScope)p1, (kotlin.coroutines.Continuation)p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so dispatch runs only when the coroutine resumes
        // normally.
        kotlin.ResultKt.throwOnFailure(result);
        IntDispatcher.dispatch(this.value);
        return kotlin.Unit.INSTANCE;
    }
}
