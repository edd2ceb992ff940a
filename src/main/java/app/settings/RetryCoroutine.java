/*
 * Coroutine body that reads an int through SettingsFlagFetcher and, if the int is between 0 and 3,
 * passes the value plus one to IntResultFetcher. Both steps run inside runBlocking, which blocks
 * the calling thread until each finishes.
 */
package app.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class RetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public RetryCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; each new instance carries only the completion.
        return new RetryCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke builds a fresh instance and runs its body directly, returning Unit.
        RetryCoroutine coroutine = (RetryCoroutine) this.create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);

        SettingsFlagFetcher fetcher = new SettingsFlagFetcher(2, null);

        // The fetcher's result must be a Number or the cast throws ClassCastException.
        int i = ((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, fetcher)).intValue();

        // Only values 0..3 are advanced to the next step
        if (i >= 0 && i < 4) {
            // Example: 3 becomes 4 and is passed on, while 4, 5 or -1 skip the second call
            // entirely.
            i++;
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new IntResultFetcher(i, null));
        }

        return Unit.INSTANCE;
    }
}
