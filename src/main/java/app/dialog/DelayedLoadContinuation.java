package app.dialog;

import base.UnitResult;
import continuations.Continuation;
import coroutines.CoroutineScope;
import functions.Action2;
import lambdas.SuspendLambda;
import app.account2.AccountRepository;
import results.CoroutineResults;
import signals.CoroutineSingletons;

/**
 * Coroutine body that returns the account name for the captured timestamp. It never suspends
 * itself.
 */
public final class DelayedLoadContinuation extends SuspendLambda implements Action2 {
    public final long $timestamp;

    public DelayedLoadContinuation(long j, Continuation continuation) {
        super(2, continuation);
        this.$timestamp = j;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each run starts fresh, carrying only the timestamp.
        return new DelayedLoadContinuation(this.$timestamp, continuation);
    }

    @Override // functions.Action2
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedLoadContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume before any lookup is done.
        CoroutineResults.throwOnFailure(obj);
        AccountRepository accountRepository = AccountRepository.instance;
        return AccountRepository.getAccountName(this.$timestamp);
    }
}
