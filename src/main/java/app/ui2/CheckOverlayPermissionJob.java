package app.ui2;

import android.provider.Settings;

import appcontext.AppContext;
import continuation.Continuation;
import coroutines.CoroutineScope;
import coroutinestate.CoroutineSingletons;
import functions.Action2;
import kotlinbase.UnitResult;
import results.CoroutineResults;
import suspendlambda.SuspendLambda;

/**
 * Reports whether the app may draw overlays. Unlike the other jobs, its result is a Boolean, not
 * Unit.
 */
public final class CheckOverlayPermissionJob extends SuspendLambda implements Action2 {
    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new CheckOverlayPermissionJob(2, completion);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((CheckOverlayPermissionJob) create((Continuation) o2, (CoroutineScope) o)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(obj);
        // There is no suspension point, so the value is returned directly from the first
        // invocation.
        return Boolean.valueOf(Settings.canDrawOverlays(AppContext.get()));
    }

    public CheckOverlayPermissionJob(int arity, Continuation completion) {
        super(arity, completion);
    }
}
