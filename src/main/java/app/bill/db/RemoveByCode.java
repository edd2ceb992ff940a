/*
 * Filters BillHolder's bill flow and publishes the smaller list with compareAndSet. When
 * compareAndSet returns false, the list is read again and filtered afresh, so bills added by a
 * concurrent write are also checked. invoke runs the body on a new instance from create and
 * returns Unit.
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
 * Drops every bill whose importKey matches $code by Intrinsics.areEqual. The rest of BillHolder's bill
 * flow is republished in order.
 */
public final class RemoveByCode extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * A null $code removes the bills whose importKey is null, since Intrinsics.areEqual treats two
     * nulls as equal.
     */
    public final String $code;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final CoroutineScope scope = (CoroutineScope) obj;
        final RemoveByCode removeByCode = (RemoveByCode) create(scope, (Continuation) obj2);
        final Unit unit = Unit.INSTANCE;
        removeByCode.invokeSuspend(unit);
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
            // The list starts empty on each attempt, so the value that was read is never changed.
            // A list with no match still yields a new copy that is passed to compareAndSet.
            list = new ArrayList<>();
            for (Object item : iterable) {
                // Example: $code "A" on bills with importKeys "A", "B" and null keeps the "B" bill
                // and the null bill.
                if (!Intrinsics.areEqual(((Bill) item).importKey, this.$code)) {
                    list.add(item);
                }
            }
        } while (!stateFlow.compareAndSet(current, list));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // create ignores the scope and carries only $code into the new instance.
        final RemoveByCode removeByCode = new RemoveByCode(this.$code, continuation);
        return removeByCode;
    }

    public RemoveByCode(final String $code, final Continuation continuation) {
        super(2, continuation);
        this.$code = $code;
    }
}
