/*
 * Suspend lambda that returns, from one snapshot of BillHolder's flow source, the bills with
 * sourceType 0, includedInStats false and billLink exactly equal to keyword. The test is a
 * whole-string, case-sensitive equality, not a substring search. create carries keyword into each
 * fresh instance.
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
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class BillsByTextQuery extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends Bill>>, Object> {
    public final String keyword;

    public BillsByTextQuery(String str, Continuation continuation) {
        super(2, continuation);
        this.keyword = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new BillsByTextQuery(this.keyword, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<? extends Bill>> continuation) {
        return ((BillsByTextQuery) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterable<Bill> iterable = (Iterable) BillHolder.getBillFlowSource().getValue();
        ArrayList arrayList = new ArrayList();
        for (Bill bill : iterable) {
            // Intrinsics.areEqual accepts nulls, so a null keyword matches only bills whose
            // billLink is null, and a non-null keyword never matches a null billLink.
            if (bill.sourceType == 0 && !bill.includedInStats && Intrinsics.areEqual(bill.billLink, this.keyword)) {
                arrayList.add(bill);
            }
        }
        // Source order is kept; an empty result means no bill matched.
        return arrayList;
    }
}
