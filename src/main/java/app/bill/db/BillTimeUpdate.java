/*
 * Replaces, in the in-memory bill list held by BillHolder's state flow, each bill whose id is in
 * billIds with a copy that takes the given time value in one argument slot. The list keeps its
 * size and order, and unmatched bills remain the same objects. The new list is published with
 * compare-and-set, and the loop rebuilds it if another writer got there first.
 */
package app.bill.db;

import java.util.ArrayList;
import java.util.List;

import app.account.Bill;
import app.bind.CollectionUtils2;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.flow.MutableFlowHolder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import support.CoroutineResults;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BillTimeUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList billIds;
    public final long time;

    /**
     * The time comes first in this constructor, unlike the flag argument in the sibling
     * include-update classes.
     */
    public BillTimeUpdate(long time, Continuation continuation, ArrayList billIds) {
        super(2, continuation);
        this.billIds = billIds;
        this.time = time;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each new instance carries the same ids and time as this one.
        ArrayList billIds = this.billIds;
        return new BillTimeUpdate(time, completion, billIds);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        BillTimeUpdate update = (BillTimeUpdate) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so Unit is the final result once this call returns.
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(result);
        Lazy lazy = BillHolder.billDao;
        MutableFlowHolder mutableFlowHolder = BillHolder.getBillFlow();
        while (true) {
            Object value = ((MutableStateFlow) mutableFlowHolder).getValue();
            List list = (List) value;
            // Only an initial capacity hint for the rebuilt list.
            ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(list, 10));
            for (Object obj : list) {
                Bill bill = (Bill) obj;
                // Matching relies on Long.equals against the boxed billId, so billIds must contain
                // Long values.
                if (billIds.contains(new Long(bill.billId))) {
                    // the mask marks which of the given arguments replace the bill's own values
                    Bill copiedBill = Bill.copy$default(bill, 0L, 0, false, 0, 0L, null, null, null, null, null, null, time, 0L, 0L, 0L,
                            null, null, null, false, false, false, false, null, null, -4097);
                    copiedBill.copyFrom(bill);
                    bill = copiedBill;
                }
                arrayList.add(bill);
            }
            // If the flow now holds a different list, the whole pass repeats against it.
            if (((MutableStateFlow) mutableFlowHolder).compareAndSet(value, arrayList)) {
                return Unit.INSTANCE;
            }
        }
    }
}
