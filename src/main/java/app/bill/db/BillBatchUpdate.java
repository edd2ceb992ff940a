/*
 * Suspend lambda that rewrites selected bills in BillHolder's mutable state flow: each bill whose
 * billId is in ids is replaced by a copy built from the two category ids and two flags, and every
 * other bill passes through unchanged in its place. The new list is published with compareAndSet
 * inside a retry loop. If another writer changes the flow between the read and the write, the
 * whole mapping runs again on the newer list rather than overwriting it. The five fields are set
 * at construction, and create copies them into each new instance.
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

public final class BillBatchUpdate extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Raw list matched with contains(new Long(...)), which relies on equals, so only Long elements
     * can match; an Integer 7 does not equal a Long 7.
     */
    public final List ids;
    /**
     * Null means each matched bill keeps its own current value for this flag.
     */
    public final Boolean includeClaiming;
    public final Boolean includeBudget;
    public final String firstCategoryId;
    public final String secondCategoryId;

    public BillBatchUpdate(List list, String str, String str2, Boolean bool, Boolean bool2, Continuation continuation) {
        super(2, continuation);
        this.ids = list;
        this.firstCategoryId = str;
        this.secondCategoryId = str2;
        this.includeBudget = bool;
        this.includeClaiming = bool2;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new BillBatchUpdate(this.ids, this.firstCategoryId, this.secondCategoryId, this.includeBudget, this.includeClaiming, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((BillBatchUpdate) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableFlow = BillHolder.getBillFlow();
        // Loops until compareAndSet succeeds; each pass rebuilds the list from the latest value.
        while (true) {
            Object value = mutableFlow.getValue();
            Iterable iterable = (List) value;
            // Sized to the current list, or to 10 when the iterable is not a Collection, because
            // the output holds exactly one entry per input bill.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Bill bill = (Bill) it.next();
                // Example: with ids [7L], a bill with billId 7 is replaced by a copy and one with
                // billId 8 is added as it is.
                if (ids.contains(new Long(bill.billId))) {
                    // A null flag keeps the bill's current value
                    boolean z = includeBudget != null ? includeBudget.booleanValue() : bill.hasRepaid;
                    boolean z2 = includeClaiming != null ? includeClaiming.booleanValue() : bill.repayDayInclude;
                    // copy$default creates a new Bill, so the previous list and its bills stay as
                    // they were for any collector still holding the old flow value.
                    Bill bill2 = Bill.copy$default(bill, 0L, 0, false, 0, 0L, null, null, null, null, null, null, 0L, 0L, 0L, 0L, firstCategoryId, null, secondCategoryId, z, false, false, z2, null, null, -38928385);
                    bill2.copyFrom(bill);
                    bill = bill2;
                }
                arrayList.add(bill);
            }
            // Compares against the exact list object read at the top of this pass; a failure means
            // another update landed first, and the loop then redoes the mapping on that newer
            // list.
            if (mutableFlow.compareAndSet(value, arrayList)) {
                return Unit.INSTANCE;
            }
        }
    }
}
