/*
 * Rewrites the bill list held in BillHolder's bill flow. Each bill whose billId is in $ids is
 * replaced with a copy built from $newEnd and, when it is given, $newValue. The new list is built
 * from the current value and published with compareAndSet. While that call returns false, the read
 * and rebuild repeat on a fresh value, so a concurrent write is not overwritten. Bills outside
 * $ids pass through unchanged, and the list keeps its order and size.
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

public final class OverrideEndTimes extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Checked with contains against a boxed Long, so only Long elements can match a billId.
     */
    public final ArrayList $ids;

    public final Long $newEnd;

    /**
     * When null, each matched bill keeps its own closedAt. Otherwise this value replaces it.
     */
    public final Long $newValue;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final CoroutineScope scope = (CoroutineScope) obj;
        final OverrideEndTimes overrideEndTimes = (OverrideEndTimes) create(scope, (Continuation) obj2);
        final Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped, and Unit is returned.
        overrideEndTimes.invokeSuspend(unit);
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
            // A new list is built on each attempt, so the value that was read is never changed in
            // place.
            list = new ArrayList<>(f6.m_2.B(iterable, 10));
            for (Bill bill : (Iterable<Bill>) iterable) {
                final Long billId = new Long(bill.billId);
                if (this.$ids.contains(billId)) {
                    // $newEnd is unboxed here and passed to copy$default along with the closedAt
                    // value chosen below. Example: with $ids [10], $newEnd 500 and $newValue null,
                    // bill 10 becomes a copy carrying 500 and its old closedAt, while bill 11 is
                    // added as it is.
                    final long n = this.$newEnd;
                    final Long $newValue = this.$newValue;
                    final Bill copy = Bill.copy$default(bill, 0L, 0, false, 0, n, null, null, null, null, null, null, 0L, ($newValue != null) ? $newValue.longValue() : bill.closedAt, 0L, 0L, null, null, null, false, false, false, false, null, null, -8209);
                    // copyFrom(bill) is applied to the copy before the copy takes the original's
                    // place in the list.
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
        final Long $newEnd = this.$newEnd;
        return new OverrideEndTimes(this.$ids, $newEnd, this.$newValue, continuation);
    }

    public OverrideEndTimes(final ArrayList $ids, final Long $newEnd, final Long $newValue, final Continuation continuation) {
        super(2, continuation);
        this.$ids = $ids;
        this.$newEnd = $newEnd;
        this.$newValue = $newValue;
    }
}
