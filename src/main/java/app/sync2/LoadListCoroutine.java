/*
 * Suspend lambda that computes totals for the list captured at construction by calling
 * ViewUtils.calculateTotals, and returns that result directly without suspending. create ignores
 * its value argument and gives the captured list to a new instance. So the coroutine scope that
 * invoke receives is cast and passed on but never read.
 */
package app.sync2;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.calendar.util.ViewUtils;


public final class LoadListCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final List  items;

    public LoadListCoroutine(List items, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.items = items;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new LoadListCoroutine(items, completion);
    }
    @Override
    public final Object invoke(Object value, Object continuation) {
        CoroutineScope scope = (CoroutineScope) value;
        return ((LoadListCoroutine) this.create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        return ViewUtils.calculateTotals(this.items, false, false, true, null, false, 27);
    }
}
