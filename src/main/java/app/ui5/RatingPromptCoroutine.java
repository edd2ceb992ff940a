/*
 * A suspend lambda that returns a Pair of a count read through CountCoroutine and a flag. All
 * three reads go through D_2.x with EmptyCoroutineContext, and invokeSuspend returns the Pair
 * directly without returning COROUTINE_SUSPENDED.
 */
package app.ui5;

import app.lazy.ResultUtils;
import app.sync2.ConfigFetcher2;

import H6.D_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RatingPromptCoroutine extends SuspendLambda implements Function2 {
    public RatingPromptCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Ignores the scope argument and builds a fresh instance with arity 2.
        return new RatingPromptCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RatingPromptCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine is resumed with a failure result.
        ResultUtils.throwOnFailure(obj);
        CountCoroutine countCoroutine = new CountCoroutine(2, null);
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        int intValue = ((Number) D_2.x(context, countCoroutine)).intValue();
        Integer num = new Integer(intValue);
        boolean z = false;
        // The flag is true only when the SettingsOwner value is at least 4, the count is below 4,
        // and the ConfigFetcher2 value is at most 0. For example, settings 5, count 2 and config 0
        // gives true, while count 4 gives false. ConfigFetcher2 is read only when the first two
        // conditions hold.
        if (((Number) D_2.x(context, new SettingsOwner(2, null))).intValue() >= 4 && intValue < 4) {
            if (((Number) D_2.x(context, new ConfigFetcher2(2, null))).intValue() <= 0) {
                z = true;
            }
        }
        return new Pair(num, Boolean.valueOf(z));
    }
}
