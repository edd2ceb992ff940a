/*
 * Applies the edit to BillHolder's bill flow. The list is rebuilt from the current value and
 * published with compareAndSet. Whenever that call returns false, the read and rebuild repeat on a
 * fresh value, so concurrent edits are not overwritten. invoke runs the body on a new instance
 * from create, ignores its result and returns Unit.
 */
package app.bill.db;

import kotlinx.coroutines.CoroutineScope;
import app.account.Bill;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Replaces each bill that matches on three fields with a copy built with $firstCategory.
 * totalAmount must equal $parentId, billType must equal $billType, and firstCategory must match
 * $secondCategory by Intrinsics.areEqual. Other bills pass through unchanged, and the list keeps its
 * order and size.
 */
public final class UpdateMatchingRecords extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Compared with each bill's firstCategory through Intrinsics.areEqual, so a null here matches
     * only bills whose firstCategory is null.
     */
    public final String $secondCategory;

    public final long $parentId;

    public final String $firstCategory;

    public final int $billType;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final CoroutineScope scope = (CoroutineScope) obj;
        final UpdateMatchingRecords updateMatchingRecords = (UpdateMatchingRecords) create(scope, (Continuation) obj2);
        final Unit unit = Unit.INSTANCE;
        updateMatchingRecords.invokeSuspend(unit);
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
            // A new list is built on each attempt, so the value that was read stays unchanged when
            // compareAndSet fails.
            list = new ArrayList<>(f6.m_2.B(iterable, 10));
            for (Bill bill : (Iterable<Bill>) iterable) {
                // The string test runs only after both numeric tests pass. Example: $parentId 5,
                // $billType 2 and $secondCategory "a" update a bill with 5, 2 and firstCategory
                // "a", but not one with 5, 2 and "b".
                if (bill.totalAmount == this.$parentId && bill.billType == this.$billType && Intrinsics.areEqual(bill.firstCategory, this.$secondCategory)) {
                    // $firstCategory is the one new value given to copy$default. copyFrom(bill)
                    // then runs on the copy before the copy replaces the original.
                    final Bill copy = Bill.copy$default(bill, 0L, 0, false, 0, 0L, null, null, null, this.$firstCategory, null, null, 0L, 0L, 0L, 0L, null, null, null, false, false, false, false, null, null, -257);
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
        // The arguments follow the constructor's order: $billType, $parentId, continuation,
        // $secondCategory, $firstCategory.
        final UpdateMatchingRecords updateMatchingRecords = new UpdateMatchingRecords(this.$billType, this.$parentId, continuation, this.$secondCategory, this.$firstCategory);
        return updateMatchingRecords;
    }

    public UpdateMatchingRecords(final int $billType, final long $parentId, final Continuation continuation, final String $secondCategory, final String $firstCategory) {
        super(2, continuation);
        this.$parentId = $parentId;
        this.$billType = $billType;
        this.$secondCategory = $secondCategory;
        this.$firstCategory = $firstCategory;
    }
}
