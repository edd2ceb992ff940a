package app.sync2;

import java.util.ArrayList;

/**
 * Suspend lambda that builds the bill list from the captured bills without suspending.
 */
public final class BillSummaryLoader extends k6.SuspendLambda implements s6.Action2 {
    public final ArrayList bills;
    public BillSummaryLoader(ArrayList bills, i6.Continuation completion) {
        super(2, completion);
        this.bills = bills;
    }
    @Override
    public final i6.Continuation b(i6.Continuation continuation, Object obj) {

        return new BillSummaryLoader(bills, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {

        return ((BillSummaryLoader)b((i6.Continuation)obj2, (C6.CoroutineScope)obj)).invokeSuspend(e6.UnitResult.a);
    }
    @Override
    public final Object invokeSuspend(Object obj) {

        final j6.CoroutineSingletons coroutineSingletons = j6.CoroutineSingletons.COROUTINE_SUSPENDED;
        o1.CoroutineResults.throwOnFailure(obj);
        // The result is returned directly.
        return P3.ViewUtils.buildBillList(bills, false, false, true, null, false, 27);
    }
}
