/*
 * Coroutine body that returns AccountRepository.getAccountName for the long held in $year. create
 * copies only that value, and invoke builds a new instance and runs it straight away with Unit.
 */
package app.dialog;

import app.account2.AccountRepository;

public final class LoadYearTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long $year;

    public LoadYearTask(long j, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$year = j;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadYearTask(this.$year, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        // The scope argument is not kept; the returned name becomes the coroutine's value.
        return ((LoadYearTask) create(coroutineScope, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AccountRepository accountRepository = AccountRepository.instance;
        return AccountRepository.getAccountName(this.$year);
    }
}
