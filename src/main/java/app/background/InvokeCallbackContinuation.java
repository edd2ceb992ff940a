package app.background;

import continuations.Continuation;
import coroutines.CoroutineScope;
import coroutinestate.CoroutineSingletons;
import functions.Action2;
import lambdas.SuspendLambda;
import model.CoroutineResults;
import results.UnitResult;

/**
 * Coroutine block that runs the callback once when started and finishes with Unit; it never
 * suspends.
 */
public final class InvokeCallbackContinuation extends SuspendLambda implements Action2 {
    public final UiAction callback;

    public InvokeCallbackContinuation(UiAction actionCallback, Continuation continuation) {
        super(2, continuation);
        this.callback = actionCallback;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new InvokeCallbackContinuation(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Builds a fresh instance for every call, so each invocation runs the callback again.
        InvokeCallbackContinuation invokeCallbackContinuation = (InvokeCallbackContinuation) create((Continuation) obj2, scope);
        UnitResult unitResult = UnitResult.UNIT;
        invokeCallbackContinuation.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the callback runs.
        CoroutineResults.throwOnFailure(obj);
        this.callback.invoke();
        return UnitResult.UNIT;
    }
}
