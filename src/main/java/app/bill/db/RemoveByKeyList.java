/*
 * Filters BillHolder's bill flow, keeping only the bills for which f6.i_2.x returns false when
 * given the bill's rebateLink and $exemptedKeys. The kept bills stay in their order in a new list,
 * which is published with compareAndSet. The read and filter rerun on a fresh value each time that
 * call returns false. invoke runs the body on a new instance from create and returns Unit.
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

public final class RemoveByKeyList extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * create passes on the same array reference, so any change to its contents after construction
     * is seen by later runs.
     */
    public final String[] $exemptedKeys;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final CoroutineScope scope = (CoroutineScope) obj;
        final RemoveByKeyList removeByKeyList = (RemoveByKeyList) create(scope, (Continuation) obj2);
        final Unit unit = Unit.INSTANCE;
        removeByKeyList.invokeSuspend(unit);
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
            // The list is built anew on each attempt, so the value that was read is not changed.
            list = new ArrayList<>();
            for (Object item : iterable) {
                // The result of f6.i_2.x alone decides removal: a true result drops the bill, and
                // a false result keeps it.
                if (!f6.i_2.x(((Bill) item).rebateLink, this.$exemptedKeys)) {
                    list.add(item);
                }
            }
        } while (!stateFlow.compareAndSet(current, list));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // create ignores the scope and carries only the array into the new instance.
        final RemoveByKeyList removeByKeyList = new RemoveByKeyList(this.$exemptedKeys, continuation);
        return removeByKeyList;
    }

    public RemoveByKeyList(final String[] $exemptedKeys, final Continuation continuation) {
        super(2, continuation);
        this.$exemptedKeys = $exemptedKeys;
    }
}
