/*
 * Suspend lambda that returns, from one snapshot of BillHolder's flow source, the bills with
 * sourceType 0, includedInStats false and paidAmount equal to ledgerId. It filters in memory and
 * has no suspension point; create copies ledgerId into each fresh instance.
 */
package app.bill.db;

import app.account.Bill;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.List;

public final class BillsByLedgerQuery extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends Bill>>, Object> {
    public final long ledgerId;

    public BillsByLedgerQuery(long j, Continuation continuation) {
        super(2, continuation);
        this.ledgerId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new BillsByLedgerQuery(this.ledgerId, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<? extends Bill>> continuation) {
        return ((BillsByLedgerQuery) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterable<Bill> iterable = (Iterable) BillHolder.getBillFlowSource().getValue();
        ArrayList arrayList = new ArrayList();
        for (Bill bill : iterable) {
            // Exact long comparison: with ledgerId 3, a bill whose paidAmount is 3 is kept and one
            // with 30 is skipped. The first two tests are the same ones the active-bills query
            // uses.
            if (bill.sourceType == 0 && !bill.includedInStats && bill.paidAmount == this.ledgerId) {
                arrayList.add(bill);
            }
        }
        // A new list in source order, empty when no bill matches.
        return arrayList;
    }
}
