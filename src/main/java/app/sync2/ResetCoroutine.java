/*
 * Runs AccountIdCacheWriter for a single account id and returns Unit. The writer runs under
 * runBlocking inside this coroutine, so the thread executing it stays blocked until the writer
 * finishes. Any exception the writer throws propagates out of invokeSuspend.
 */
package app.sync2;

import app.ledger.state.BillInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Coroutine body that passes only the account id of the captured BillInfo on to
 * AccountIdCacheWriter. No other field of the BillInfo is used.
 */
public final class ResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillInfo $info;

    public ResetCoroutine(BillInfo billInfo, Continuation continuation) {
        super(2, continuation);
        this.$info = billInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ResetCoroutine(this.$info, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        BillInfo billInfo = this.$info;
        // The id is copied into a primitive long before the writer starts, so the writer works
        // with the value read at this point.
        long accountId = billInfo.accountId;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new AccountIdCacheWriter(accountId, (Continuation) null));
        return Unit.INSTANCE;
    }
}
