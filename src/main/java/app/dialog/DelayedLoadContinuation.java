/*
 * Coroutine body that looks up an account name for the captured $timestamp through
 * AccountRepository. invoke builds a fresh instance through create, which copies the timestamp,
 * and runs it with Unit. invokeSuspend rethrows a failed resume result first and then returns the
 * lookup directly, without suspending.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.account2.AccountRepository;
import results.CoroutineResults;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DelayedLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $timestamp;

    public DelayedLoadContinuation(long j, Continuation continuation) {
        super(2, continuation);
        this.$timestamp = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedLoadContinuation(this.$timestamp, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedLoadContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is thrown here, so the lookup runs only after a successful
        // resume.
        CoroutineResults.throwOnFailure(obj);
        AccountRepository accountRepository = AccountRepository.instance;
        return AccountRepository.getAccountName(this.$timestamp);
    }
}
