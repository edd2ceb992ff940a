/*
 * A coroutine body that runs a UiAction once and completes with Unit. It never suspends. create
 * copies the callback into a fresh instance for each start. invoke runs that instance's body at
 * once and returns Unit, not the body's result.
 */
package app.background;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

public final class InvokeCallbackContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UiAction callback;

    public InvokeCallbackContinuation(UiAction actionCallback, Continuation continuation) {
        super(2, continuation);
        this.callback = actionCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokeCallbackContinuation(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        InvokeCallbackContinuation invokeCallbackContinuation = (InvokeCallbackContinuation) create(scope, (Continuation) obj2);
        Unit unitResult = Unit.INSTANCE;
        invokeCallbackContinuation.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value, so the callback does not run in that
        // case.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
