/*
 * Suspend lambda that places targetId into a copy of each bill in BillHolder's mutable state flow
 * whose billId appears in ids, leaving every other bill as it is and in the same position. It maps
 * the current list into a new one and publishes it with compareAndSet. It loops until no other
 * writer has changed the flow in between, so concurrent updates are not lost. create copies
 * targetId and ids into each fresh instance.
 */
package app.bill.db;

import app.account.Bill;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BillRelinkUpdate extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ArrayList ids;
    public final long targetId;

    /**
     * Takes its arguments as id, continuation, list; create passes them in that same order.
     */
    public BillRelinkUpdate(long j, Continuation continuation, ArrayList arrayList) {
        super(2, continuation);
        this.ids = arrayList;
        this.targetId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new BillRelinkUpdate(this.targetId, continuation, this.ids);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((BillRelinkUpdate) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableFlow = BillHolder.getBillFlow();
        while (true) {
            Object value = mutableFlow.getValue();
            Iterable iterable = (List) value;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Bill bill = (Bill) it.next();
                // contains on an ArrayList is a linear scan, so one pass costs about bills × ids
                // comparisons, and only Long elements can match.
                if (ids.contains(new Long(bill.billId))) {
                    // Builds a new Bill from the old one and targetId; neither the old bill nor
                    // the old list is modified.
                    Bill bill2 = Bill.copy$default(bill, 0L, 0, false, 0, 0L, null, null, null, null, null, null, 0L, targetId, 0L, 0L, null, null, null, false, false, false, false, null, null, -8193);
                    bill2.copyFrom(bill);
                    bill = bill2;
                }
                arrayList.add(bill);
            }
            // On failure the mapping is redone from the newer value, so another writer's change
            // survives in the result.
            if (mutableFlow.compareAndSet(value, arrayList)) {
                return Unit.INSTANCE;
            }
        }
    }
}
