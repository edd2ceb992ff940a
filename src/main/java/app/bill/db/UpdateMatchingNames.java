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
 * Replaces each bill that matches on three fields with a copy built with $thirdCategory.
 * totalAmount must equal $parentId, billType must equal $transactionMethod, and secondCategory
 * must match $secondCategory by Intrinsics.areEqual. All other bills pass through unchanged, with order
 * and size kept.
 */
public final class UpdateMatchingNames extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * A null here matches only the bills whose secondCategory is also null, since
     * Intrinsics.areEqual treats two nulls as equal.
     */
    public final String $secondCategory;

    public final long $parentId;

    public final String $thirdCategory;

    public final int $transactionMethod;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final CoroutineScope scope = (CoroutineScope) obj;
        final UpdateMatchingNames updateMatchingNames = (UpdateMatchingNames) create(scope, (Continuation) obj2);
        final Unit unit = Unit.INSTANCE;
        updateMatchingNames.invokeSuspend(unit);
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
                // The string test runs only after both numeric tests pass. Example: $parentId 3,
                // $transactionMethod 1 and $secondCategory "x" update a bill with 3, 1 and "x",
                // but not one with 3, 2 and "x".
                if (bill.totalAmount == this.$parentId && bill.billType == this.$transactionMethod && Intrinsics.areEqual(bill.secondCategory, this.$secondCategory)) {
                    // $thirdCategory is the one new value given to copy$default. copyFrom(bill)
                    // then runs on the copy before the copy replaces the original.
                    final Bill copy = Bill.copy$default(bill, 0L, 0, false, 0, 0L, null, null, null, null, this.$thirdCategory, null, 0L, 0L, 0L, 0L, null, null, null, false, false, false, false, null, null, -513);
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
        // The arguments follow the constructor's order: $transactionMethod, $parentId,
        // continuation, $secondCategory, $thirdCategory.
        final UpdateMatchingNames updateMatchingNames = new UpdateMatchingNames(this.$transactionMethod, this.$parentId, continuation, this.$secondCategory, this.$thirdCategory);
        return updateMatchingNames;
    }

    public UpdateMatchingNames(final int $transactionMethod, final long $parentId, final Continuation continuation, final String $secondCategory, final String $thirdCategory) {
        super(2, continuation);
        this.$parentId = $parentId;
        this.$transactionMethod = $transactionMethod;
        this.$secondCategory = $secondCategory;
        this.$thirdCategory = $thirdCategory;
    }
}
