package app.bill.db;

import C6.CoroutineScope;
import app.account.Bill;
import e6.Unit;
import i6.Continuation;
import j6.CoroutineSingletons;
import k6.SuspendLambda;
import s6.Function2;
import t6.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Drops every bill whose importKey matches $code by Intrinsics.a. The rest of BillHolder's bill
 * flow is republished in order.
 */
public final class RemoveByCode extends SuspendLambda implements Function2 {

    public final String $code;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on a fresh instance from b and returns Unit whatever invokeSuspend
        // yields.
        final CoroutineScope scope = (CoroutineScope) obj;
        final RemoveByCode removeByCode = (RemoveByCode) b((Continuation) obj2, scope);
        final Unit unit = Unit.a;
        removeByCode.invokeSuspend(unit);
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
            // The list is rebuilt on every attempt, so items kept in a rejected pass never leak
            // into the next one.
            list = new ArrayList<>();
            for (Object item : iterable) {
                if (!Intrinsics.a(((Bill) item).importKey, this.$code)) {
                    list.add(item);
                }
            }
        } while (!stateFlow.h(current, list));
        return Unit.a;
    }

    @Override
    public final Continuation b(final Continuation continuation, final Object value) {
        final RemoveByCode removeByCode = new RemoveByCode(this.$code, continuation);
        return removeByCode;
    }

    public RemoveByCode(final String $code, final Continuation continuation) {
        super(2, continuation);
        this.$code = $code;
    }
}
