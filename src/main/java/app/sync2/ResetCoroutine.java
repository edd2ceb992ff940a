package app.sync2;

import app.ledger.state.BillInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that passes only the id of the captured BillInfo on to AccountIdCacheWriter. No
 * other field of the BillInfo is used.
 */
public final class ResetCoroutine extends SuspendLambda implements Function2 {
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
        O1.b_2.o(result);
        BillInfo billInfo = this.$info;
        // A long id is read here. The BillInfo object itself does not leave this method.
        long accountId = billInfo.id;
        H6.D_2.y(new AccountIdCacheWriter(accountId, (Continuation) null));
        return Unit.INSTANCE;
    }
}
