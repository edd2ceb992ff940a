/*
 * Suspend lambda that renames bills held in an in-memory state flow. It reads the current bill
 * list and copies each bill whose id is in categoryIds with newName set. It then publishes the new
 * list by compare-and-set. create builds a fresh lambda with the same captured values, and invoke
 * runs that lambda at once and returns Unit.
 */
package app.bill.db;

import app.account.Bill;

import java.util.ArrayList;
import java.util.List;

public final class LedgerRenameContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ArrayList categoryIds;
    public final String newName;

    public LedgerRenameContinuation(kotlin.coroutines.Continuation continuation, String newName, ArrayList categoryIds) {
        super(2, continuation);
        this.categoryIds = categoryIds;
        this.newName = newName;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ArrayList ids = this.categoryIds;
        String name = this.newName;
        LedgerRenameContinuation copy = new LedgerRenameContinuation(continuation, name, ids);
        return copy;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        LedgerRenameContinuation lambda = (LedgerRenameContinuation) this.create(coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows that exception before any
        // state is read.
        kotlin.ResultKt.throwOnFailure(result);
        kotlin.Lazy holder = LazyHolder.appHolder;
        F6.P_2 flow = LazyHolder.getFlowHolder();
        F6.Z_2 state;
        Object current;
        ArrayList updated;
        // Retry until the state flow accepts the renamed list.
        do {
            // The list is read and swapped as one snapshot. If another writer changes it in
            // between, compareAndSet fails and the whole list is rebuilt from the newer value.
            state = (F6.Z_2) flow;
            current = state.getValue();
            Iterable bills = (List) current;
            updated = new ArrayList<>(f6.m_2.B(bills, 10));
            for (Bill bill : (Iterable<Bill>) bills) {
                Long billId = new Long(bill.billId);
                // The id is boxed so that contains compares it against the Long elements with
                // equals.
                if (this.categoryIds.contains(billId)) {
                    // Mask -1025 has every bit set except bit 10, so each argument falls back to
                    // the original bill's value except the eleventh one, which is newName.
                    Bill renamed = Bill.copy(bill, 0L, 0, false, 0, 0L, null, null, null, null, null, this.newName,
                            0L, 0L, 0L, 0L, null, null, null, false, false, false, false, null, null, -1025);
                    renamed.copyFrom(bill);
                    bill = renamed;
                }

                updated.add(bill);
            }
        } while (!state.compareAndSet(current, updated));
        return kotlin.Unit.INSTANCE;
    }
}
