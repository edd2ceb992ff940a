/*
 * Coroutine body that reports whether the app may draw overlays, returning
 * Settings.canDrawOverlays for the application context as a Boolean.
 */
package app.ui2;

import android.provider.Settings;

import app.core.AppContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import results.CoroutineResults;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CheckOverlayPermissionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is not kept because the body never uses it; each call gets a fresh
        // instance bound to the given completion.
        return new CheckOverlayPermissionJob(2, completion);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((CheckOverlayPermissionJob) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; otherwise the check runs at once,
        // without suspending.
        CoroutineResults.throwOnFailure(obj);
        return Boolean.valueOf(Settings.canDrawOverlays(AppContext.get()));
    }

    public CheckOverlayPermissionJob(int arity, Continuation completion) {
        super(arity, completion);
    }
}
