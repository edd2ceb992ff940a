/*
 * Filters BillHolder's bill flow, dropping each bill whose liteInstallment id equals $groupId and
 * keeping the rest in their order. The filtered list is published with compareAndSet. The read and
 * filter repeat on a fresh value whenever that call returns false. invoke runs the body on a fresh
 * instance from create and returns Unit.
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

public final class RemoveByGroupId extends SuspendLambda implements Function2<Object, Object, Object> {

    public final long $groupId;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final CoroutineScope scope = (CoroutineScope) obj;
        final RemoveByGroupId removeByGroupId = (RemoveByGroupId) create(scope, (Continuation) obj2);
        final Unit unit = Unit.INSTANCE;
        removeByGroupId.invokeSuspend(unit);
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
            // A new list on each attempt leaves the value that was read unchanged if compareAndSet
            // fails.
            list = new ArrayList<>();
            for (Object item : iterable) {
                // Every bill's liteInstallment is dereferenced, so each one must be non-null.
                // Example: $groupId 4 with ids 4, 5 and 4 leaves only the bill with id 5.
                if (((Bill) item).liteInstallment.id != this.$groupId) {
                    list.add(item);
                }
            }
        } while (!stateFlow.compareAndSet(current, list));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // create ignores the scope and carries only $groupId into the new instance.
        final RemoveByGroupId removeByGroupId = new RemoveByGroupId(this.$groupId, continuation);
        return removeByGroupId;
    }

    public RemoveByGroupId(final long $groupId, final Continuation continuation) {
        super(2, continuation);
        this.$groupId = $groupId;
    }
}
