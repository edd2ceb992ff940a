/*
 * Rewrites BillHolder's bill flow so that each bill whose billId is in $ids is replaced by a copy
 * with a new start value and a new closedAt. A null argument keeps the bill's own createdAt or
 * closedAt. The list is rebuilt from the current value and published with compareAndSet, and the
 * rebuild repeats on a fresh value while that call returns false, so concurrent writes are not
 * overwritten. Other bills pass through, and order and size are kept.
 */
package app.bill.db;

import kotlinx.coroutines.CoroutineScope;
import app.account.Bill;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class OverrideTimestamps extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * contains is given a boxed Long, so only Long elements can match.
     */
    public final ArrayList $ids;

    public final Long $newEnd;

    public final Long $newStart;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final CoroutineScope scope = (CoroutineScope) obj;
        final OverrideTimestamps overrideTimestamps = (OverrideTimestamps) create(scope, (Continuation) obj2);
        final Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is ignored, and invoke returns Unit.
        overrideTimestamps.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj2) {
        final CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj2);
        kotlin.Lazy billDao = BillHolder.billDao;
        final F6.P_2 billFlow = BillHolder.getBillFlow();
        F6.Z_2 stateFlow;
        Object current;
        ArrayList list;
        // retry until the flow accepts the updated list
        do {
            stateFlow = (F6.Z_2) billFlow;
            current = stateFlow.getValue();
            final Iterable iterable = (List) current;
            // A new list is built on each attempt, so a failed compareAndSet leaves the value that
            // was read untouched.
            list = new ArrayList<>(f6.m_2.B(iterable, 10));
            for (Bill bill : (Iterable<Bill>) iterable) {
                final Long billId = new Long(bill.billId);
                if (this.$ids.contains(billId)) {
                    final Long $newStart = this.$newStart;
                    // Example: with $newStart null and $newEnd 900, a bill with createdAt 100 and
                    // closedAt 200 becomes a copy carrying 100 and 900.
                    final long n = $newStart != null ? $newStart.longValue() : bill.createdAt;
                    final Long $newEnd = this.$newEnd;
                    final Bill copy = Bill.copy$default(bill, 0L, 0, false, 0, n, null, null, null, null, null, null, 0L, ($newEnd != null) ? $newEnd.longValue() : bill.closedAt, 0L, 0L, null, null, null, false, false, false, false, null, null, -8213);
                    // copyFrom(bill) runs on the copy before the copy replaces the original.
                    copy.copyFrom(bill);
                    bill = copy;
                }
                list.add(bill);
            }
        } while (!stateFlow.compareAndSet(current, list));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // The arguments follow the constructor's order, with start before end, which differs from
        // the order in which the fields are declared.
        return new OverrideTimestamps(this.$ids, this.$newStart, this.$newEnd, continuation);
    }

    public OverrideTimestamps(final ArrayList $ids, final Long $newStart, final Long $newEnd, final Continuation continuation) {
        super(2, continuation);
        this.$ids = $ids;
        this.$newStart = $newStart;
        this.$newEnd = $newEnd;
    }
}
