package app.settings;

import app.concurrent.CoroutineHelper;
import app.concurrent.CoroutineScope;
import app.core.PairValue;
import app.core.UnitResult;
import app.coroutines.Continuation;
import app.coroutines.IoDispatcher;
import app.coroutines.impl.SuspendLambda;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.functions.Action2;
import app.results.CoroutineResults;
import app.sync2.LoadRemoteConfig;

/**
 * Computes a count and a flag together and returns them as a pair of (count, flag).
 */
public final class CountCheckCoroutine extends SuspendLambda implements Action2 {
    @Override  // app.coroutines.impl.SuspendLambda
    public final Continuation create(Continuation completion, Object value) {
        return new CountCheckCoroutine(2, completion);
    }

    @Override  // app.functions.Action2
    public final Object invoke(Object param1, Object param2) {
        CoroutineScope scope = (CoroutineScope) param1;
        return ((CountCheckCoroutine) create((Continuation) param2, scope)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override  // app.coroutines.impl.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure delivered on resume before any work starts.
        CoroutineResults.throwOnFailure(result);
        LoadBrightnessJob mainSettings = new LoadBrightnessJob(2, null);
        IoDispatcher dispatcher = IoDispatcher.INSTANCE;
        // Each runBlocking waits for its IO work to finish. The loads therefore run one after
        // another, not in parallel.
        int count = ((Number) CoroutineHelper.runBlocking(dispatcher, mainSettings)).intValue();
        Integer newActiveCount = new Integer(count);
        // The flag is true only when the second load is 4 or more, count is below 4, and the
        // remote value is 0 or less. Because && stops at the first false, a count of 5 skips
        // LoadRemoteConfig entirely.
        Boolean isMonetizable = ((Number) CoroutineHelper.runBlocking(dispatcher, new DatabaseHolder(2, null))).intValue() >= 4
                && count < 4
                && ((Number) CoroutineHelper.runBlocking(dispatcher, new LoadRemoteConfig(2, null))).intValue() <= 0;
        return new PairValue(newActiveCount, isMonetizable);
    }

    public CountCheckCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }
}
