/*
 * Coroutine body that publishes a bill's items to the state flow from BillHolder and then replaces
 * that flow's value with the list from getAllBills(). Both steps use compare-and-set loops, so a
 * concurrent writer makes a step retry with a fresh read instead of being lost. The body has no
 * suspension point, so it runs to the end in one call.
 */
package app.bill.db;

import app.account.Bill;
import app.bill.ui.ItemListBuilder;
import kotlin.ResultKt;
import java.util.List;

public final class StateUpdateContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Bill source;

    public StateUpdateContinuation(Bill bill, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the Function2 interface, whose first argument is the coroutine scope.
        super(2, continuation);
        this.source = bill;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        List list;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result, before any state is touched.
        ResultKt.throwOnFailure(obj);
        kotlin.Lazy lazy = BillHolder.billDao;
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = BillHolder.getBillFlow();
        do {
            Object value = stateFlow.getValue();
            List list2 = (List) value;
            Bill bill = this.source;
            // A null source yields EmptyList.INSTANCE instead of built items.
            if (bill != null) {
                list = ItemListBuilder.toItems(bill);
            } else {
                list = kotlin.collections.EmptyList.INSTANCE;
            }
            // compareAndSet succeeds only if the flow still holds the value read above; otherwise
            // the loop reads the flow again and retries.
            z = stateFlow.compareAndSet(value, list);
        } while (!z);
        kotlin.Lazy lazy2 = BillHolder.billDao;
        kotlinx.coroutines.flow.MutableStateFlow stateFlow2 = BillHolder.getBillFlow();
        Object value2;
        do {
            value2 = stateFlow2.getValue();
            List list3 = (List) value2;
            kotlin.Lazy lazy3 = BillHolder.billDao;
        } while (!stateFlow2.compareAndSet(value2, app.binding.AppDatabase.getInstance().categoryDao().getAllBills()));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each call builds a new instance holding the same source, so each run gets its own
        // continuation.
        return new StateUpdateContinuation(this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        StateUpdateContinuation continuation = (StateUpdateContinuation) create(coroutineScope, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invokeSuspend runs synchronously to completion here, so invoke returns Unit only after
        // both flow updates are done.
        continuation.invokeSuspend(unit);
        return unit;
    }
}
