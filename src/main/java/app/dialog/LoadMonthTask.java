/*
 * Coroutine body that returns LedgerSync.getLedgerTitle for the long captured at construction.
 * create copies only that value, so each fresh instance looks up the same month. invoke builds a
 * new instance and runs it at once with Unit.
 */
package app.dialog;

import app.account2.LedgerSync;

public final class LoadMonthTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long $month;

    public LoadMonthTask(long j, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$month = j;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadMonthTask(this.$month, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        // The scope argument is not kept; the lookup result becomes the coroutine's value.
        return ((LoadMonthTask) create(coroutineScope, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        LedgerSync ledgerSync = LedgerSync.INSTANCE;
        return LedgerSync.getLedgerTitle(this.$month);
    }
}
