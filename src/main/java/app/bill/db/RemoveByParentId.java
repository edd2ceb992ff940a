/*
 * Filters BillHolder's bill flow, dropping every bill whose closedAt equals $parentId and keeping
 * the others in their order. The new list is published with compareAndSet. When that call returns
 * false, the current value is read and filtered again, so no concurrent change is overwritten.
 * invoke runs the body on a fresh instance from create and returns Unit.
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

public final class RemoveByParentId extends SuspendLambda implements Function2<Object, Object, Object> {

    public final long $parentId;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final CoroutineScope scope = (CoroutineScope) obj;
        final RemoveByParentId removeByParentId = (RemoveByParentId) create(scope, (Continuation) obj2);
        final Unit unit = Unit.INSTANCE;
        removeByParentId.invokeSuspend(unit);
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
        // retry until the flow accepts the filtered list
        do {
            stateFlow = (F6.Z_2) billFlow;
            current = stateFlow.getValue();
            final Iterable iterable = (List) current;
            // A fresh list on each attempt leaves the value that was read intact.
            list = new ArrayList<>();
            for (Object item : iterable) {
                // continue skips the add for matching bills. Example: $parentId 42 on bills with
                // closedAt 42, 7 and 42 leaves only the bill with 7.
                if (((Bill) item).closedAt == this.$parentId) {
                    continue;
                }
                list.add(item);
            }
        } while (!stateFlow.compareAndSet(current, list));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // create ignores the scope and copies only $parentId into the new instance.
        final RemoveByParentId removeByParentId = new RemoveByParentId(this.$parentId, continuation);
        return removeByParentId;
    }

    public RemoveByParentId(final long $parentId, final Continuation continuation) {
        super(2, continuation);
        this.$parentId = $parentId;
    }
}
