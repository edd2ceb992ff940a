/*
 * Suspend lambda that takes a list of bills and returns a new list of the visible ones, minus
 * those still pending in the future. create stores the list in input, and invoke builds a fresh
 * instance and runs it straight to completion. invokeSuspend filters through
 * BillViewUtils.filterVisible and then the date rule, and it never suspends.
 */
package app.sync2;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import common.BillViewUtils;
import app.account.Bill;

public final class FilterActiveCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    public FilterActiveCoroutine(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion)  {
        var coroutine = new FilterActiveCoroutine(2, completion);
        coroutine.input = value;
        return coroutine;
    }
    @Override
    public final Object invoke(Object value, Object continuation)  {
        List items = (List) value;
        return ((FilterActiveCoroutine) create(items, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object result)  {
        var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        List items = (List) input;
        var visible = BillViewUtils.filterVisible(items);
        // Read once, so every bill in this pass is compared against the same instant.
        long now = System.currentTimeMillis();
        var destination = new ArrayList();
        for (Object item : visible) {
            var transaction = (Bill) item;
            // A bill is dropped only if its installment is unfinished, its createdAt is at or
            // after now, and it is either type 0 with an installment or deferred. Example: a
            // deferred bill with an unfinished installment created an hour from now is dropped,
            // while the same bill created an hour ago is kept.
            if ((transaction.billType != 0 || !transaction.hasInstallment() || transaction.liteInstallment.finished || transaction.createdAt < now) && (!transaction.isDeferred() || transaction.liteInstallment.finished || transaction.createdAt < now)) {
                destination.add(item);
            }
        }
        return destination;
    }
}
