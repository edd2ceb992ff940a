/*
 * Rewrites the bill list in BillHolder's mutable state flow, replacing each Bill whose billId is
 * in ids with a copy that holds a new Currency2 made from code, exchangeRate and mode. It follows
 * the same read, rebuild and compareAndSet loop as RefreshBillsAction, retrying until no other
 * writer has changed the flow between the read and the publish. invoke creates a fresh instance
 * through create and runs the body at once, returning Unit.
 */
package app.bill.db;

import app.account.Bill;
import app.account.Currency2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowImpl;

public final class RefreshSaveMoneyAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final ArrayList ids;
    public final String code;
    public final String exchangeRate;

    /**
     * mode becomes the third argument of the Currency2 built for every updated bill.
     */
    public RefreshSaveMoneyAction(int mode, Continuation continuation, String code, String exchangeRate, ArrayList arrayList) {
        super(2, continuation);
        this.mode = mode;
        this.ids = arrayList;
        this.code = code;
        this.exchangeRate = exchangeRate;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ArrayList ids = this.ids;
        String code2 = this.code;
        String exchangeRate2 = this.exchangeRate;
        // Passes mode along so the fresh instance builds the same Currency2 values.
        return new RefreshSaveMoneyAction(this.mode, continuation, code2, exchangeRate2, ids);
    }

    @Override
    public final Object invoke(Object scopeValue, Object continuationValue) {
        CoroutineScope scope = (CoroutineScope) scopeValue;
        RefreshSaveMoneyAction action = (RefreshSaveMoneyAction) create(scope, (Continuation) continuationValue);
        Unit unit = Unit.INSTANCE;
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
        while (true) {
            StateFlowImpl flow = (StateFlowImpl) holder;
            current = flow.getValue();
            List iterable = (List) current;
            // Sized to the current list's size so the new list does not have to grow.
            final ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();

            Bill bill;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                bill = (Bill) next;
                long billId = bill.billId;
                // Boxing to Long lets contains match Long elements by equals. Elements of another
                // numeric type never match.
                Long id = Long.valueOf(billId);
                if (this.ids.contains(id)) {
                    String code2 = this.code;
                    // These null checks run only when a bill matches. A null code or exchangeRate
                    // therefore throws only if some billId in the list is in ids.
                    Intrinsics.checkNotNullParameter(code2, "code");
                    String exchangeRate2 = this.exchangeRate;
                    Intrinsics.checkNotNullParameter(exchangeRate2, "exchangeRate");
                    Bill updatedBill = Bill.copy(bill, 0L, 0, false, 0, 0L, new Currency2(code2, exchangeRate2, this.mode), null, null, null, null, null, 0L, 0L, 0L, 0L, null, null, null, false, false, false, false, null, null, 0xffffffdf);
                    updatedBill.copyStateFrom(bill);
                    bill = updatedBill;
                }

                updated.add(bill);
            }

            List list = updated;
            // If another writer publishes a list after the read, compareAndSet returns false and
            // the mapping is redone on that newer list.
            if (flow.compareAndSet(current, (List) list)) {
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
