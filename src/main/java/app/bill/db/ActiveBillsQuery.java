/*
 * Suspend lambda that takes one snapshot of the bill list from BillHolder's flow source and
 * returns a new list of the bills whose sourceType is 0 and whose includedInStats is false. It
 * filters in memory and has no suspension point, so it finishes in a single invokeSuspend call;
 * create builds a fresh instance per invocation, and invoke runs it at once.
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

public final class ActiveBillsQuery extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends Bill>>, Object> {
    public ActiveBillsQuery(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ActiveBillsQuery(2, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<? extends Bill>> continuation) {
        return ((ActiveBillsQuery) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was resumed with a failure, before any bill is read.
        ResultKt.throwOnFailure(obj);
        // Reads the value once, so bills emitted after this point are not seen by this call.
        Iterable<Bill> iterable = (Iterable) BillHolder.getBillFlowSource().getValue();
        ArrayList arrayList = new ArrayList();
        for (Bill bill : iterable) {
            if (bill.sourceType == 0 && !bill.includedInStats) {
                arrayList.add(bill);
            }
        }
        // A new list in source order, empty when nothing matches; the source list itself is not
        // changed.
        return arrayList;
    }
}
