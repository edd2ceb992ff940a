/*
 * Updates the in-memory bill list held by BillHolder's mutable state flow without touching the
 * database. Each Bill whose billId is in ids is replaced by a copy carrying the new code and
 * exchangeRate. The list is rebuilt from the current snapshot and published with compareAndSet,
 * retrying from a fresh snapshot if another writer changed the flow in between, so concurrent
 * edits are not lost. invoke creates a fresh instance and runs its body directly.
 */
package app.bill.db;

import app.account.Bill;
import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowImpl;

public final class RefreshBillsAction extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final ArrayList ids;
    public final String code;
    public final String exchangeRate;

    public RefreshBillsAction(Continuation continuation, String code, String exchangeRate, ArrayList ids) {
        super(2, continuation);
        this.ids = ids;
        this.code = code;
        this.exchangeRate = exchangeRate;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ArrayList ids = this.ids;
        // The value argument is ignored. The new instance receives the same ids, code and
        // exchangeRate.
        return new RefreshBillsAction(continuation, code, exchangeRate, ids);
    }

    @Override
    public final Object invoke(Object scopeValue, Object continuationValue) {
        CoroutineScope scope = (CoroutineScope) scopeValue;
        RefreshBillsAction action = (RefreshBillsAction) create(scope, (Continuation) continuationValue);
        Unit unit = Unit.INSTANCE;
        // The body returns Unit on every path without suspending, so its result is dropped and
        // Unit is returned.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        Lazy billDaoLazy = BillHolder.billDao;

        MutableStateFlow holder = BillHolder.getBillFlow();

        Object current;
        List iterable;
        while (true) {
            StateFlowImpl flow = (StateFlowImpl) holder;
            current = flow.getValue();
            iterable = (List) current;
            // Sized to the current list's size so the new list does not have to grow.
            ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

            for (Bill bill : (Iterable<Bill>) iterable) {
                long billId = bill.billId;

                // Boxing to Long matters because contains compares with equals, so only Long
                // elements can match. contains scans the list, so each pass costs bills times ids.
                Long id = Long.valueOf(billId);
                if (this.ids.contains(id)) {
                    Bill updatedBill = Bill.copy(bill, 0L, 0, false, 0, 0L, null, null, null, this.code, this.exchangeRate,
                            null, 0L, 0L, 0L, 0L, null, null, null, false, false, false, false, null, null, 0xfffffcff);
                    updatedBill.copyStateFrom(bill);
                    bill = updatedBill;
                }

                updated.add(bill);
            }

            // compareAndSet succeeds only if the flow still holds current. Otherwise the loop
            // reads again and rebuilds from the newer list instead of overwriting it. Bills that
            // do not match are kept as the same objects.
            if (flow.compareAndSet(current, updated)) {
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
