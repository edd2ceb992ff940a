package app.bill.db;

import C6.CoroutineScope;
import app.account.Bill;
import e6.Unit;
import i6.Continuation;
import j6.CoroutineSingletons;
import k6.SuspendLambda;
import s6.Function2;

import java.util.ArrayList;
import java.util.List;

/**
 * Drops every bill whose closedAt equals $parentId from BillHolder's bill flow. The remaining
 * bills keep their order.
 */
public final class RemoveByParentId extends SuspendLambda implements Function2 {

    public final long $parentId;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final CoroutineScope scope = (CoroutineScope) obj;
        final RemoveByParentId removeByParentId = (RemoveByParentId) b((Continuation) obj2, scope);
        final Unit unit = Unit.a;
        removeByParentId.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj2) {
        final CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        o1.f_2.l(obj2);
        e6.j_2 billDao = BillHolder.billDao;
        final F6.P_2 billFlow = BillHolder.getBillFlow();
        F6.Z_2 stateFlow;
        Object current;
        ArrayList list;
        // retry until the flow accepts the filtered list
        do {
            stateFlow = (F6.Z_2) billFlow;
            current = stateFlow.getValue();
            final Iterable iterable = (List) current;
            // The list is rebuilt from the value just read on every attempt, so nothing kept in a
            // rejected pass carries into the next one.
            list = new ArrayList<>();
            for (Object item : iterable) {
                if (((Bill) item).closedAt == this.$parentId) {
                    continue;
                }
                list.add(item);
            }
        } while (!stateFlow.h(current, list));
        return Unit.a;
    }

    @Override
    public final Continuation b(final Continuation continuation, final Object value) {
        final RemoveByParentId removeByParentId = new RemoveByParentId(this.$parentId, continuation);
        return removeByParentId;
    }

    public RemoveByParentId(final long $parentId, final Continuation continuation) {
        super(2, continuation);
        this.$parentId = $parentId;
    }
}
