/*
 * Rewrites BillHolder's bill flow so that each bill whose updatedAt equals $targetId is replaced
 * by a copy carrying a new Currency2 built from $code, $exchangeRate and $currencyType. The list
 * is rebuilt from the current value and published with compareAndSet, and the rebuild repeats on a
 * fresh value while that call returns false. Unmatched bills pass through, so order and size are
 * kept. invoke runs this on a new instance from create and returns Unit.
 */
package app.bill.db;

import kotlinx.coroutines.CoroutineScope;
import app.account.Bill;
import app.account.Currency2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class SetCurrencyByTarget extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String $code;

    public final int $currencyType;

    public final String $exchangeRate;

    /**
     * Compared against each bill's updatedAt. Only values above 0 can ever match.
     */
    public final long $targetId;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final CoroutineScope scope = (CoroutineScope) obj;
        final SetCurrencyByTarget setCurrencyByTarget = (SetCurrencyByTarget) create(scope, (Continuation) obj2);
        final Unit unit = Unit.INSTANCE;
        setCurrencyByTarget.invokeSuspend(unit);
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
                final long updatedAt = bill.updatedAt;
                // Because of the updatedAt > 0 test, a $targetId of 0 or less changes nothing,
                // even for bills whose updatedAt is 0. Example: $targetId 12 updates the bills
                // with updatedAt 12 and leaves a bill with 13 unchanged.
                if (updatedAt == this.$targetId && updatedAt > 0L) {
                    final String $code = this.$code;
                    final String $exchangeRate = this.$exchangeRate;
                    // A separate Currency2 is made for each matched bill, so the matched copies do
                    // not share one instance. copyFrom(bill) then runs on the copy before the copy
                    // replaces the original.
                    final Bill copy = Bill.copy$default(bill, 0L, 0, false, 0, 0L, new Currency2($code, $exchangeRate, this.$currencyType), null, null, null, null, null, 0L, 0L, 0L, 0L, null, null, null, false, false, false, false, null, null, -33);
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
        final String $exchangeRate = this.$exchangeRate;
        // The arguments follow the constructor's order: $currencyType, $targetId, continuation,
        // $code, $exchangeRate.
        final SetCurrencyByTarget setCurrencyByTarget = new SetCurrencyByTarget(this.$currencyType, this.$targetId, continuation, this.$code, $exchangeRate);
        return setCurrencyByTarget;
    }

    public SetCurrencyByTarget(final int $currencyType, final long $targetId, final Continuation continuation, final String $code, final String $exchangeRate) {
        super(2, continuation);
        this.$targetId = $targetId;
        this.$code = $code;
        this.$exchangeRate = $exchangeRate;
        this.$currencyType = $currencyType;
    }
}
