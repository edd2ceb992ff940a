/*
 * A suspend lambda that reads a count through SettingsOwner. When the count is 0 to 3, it passes
 * count plus one to IncrementCoroutine through D_2.y; a negative count or one of 4 or more is left
 * alone.
 */
package app.ui5;

import app.lazy.ResultUtils;

import H6.D_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RetryCoroutine extends SuspendLambda implements Function2 {
    public RetryCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RetryCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((RetryCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        SettingsOwner settingsOwner = new SettingsOwner(2, null);
        int intValue = ((Number) D_2.x(EmptyCoroutineContext.INSTANCE, settingsOwner)).intValue();
        // counts entries only while below four
        if (intValue >= 0 && intValue < 4) {
            // For example, a stored 3 becomes 4, and the next run finds 4 and stops counting.
            intValue++;
            D_2.y(new IncrementCoroutine(intValue, null));
        }
        return Unit.INSTANCE;
    }
}
