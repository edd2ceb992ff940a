/*
 * Coroutine body that returns AppUtilKt.filterEntries of the captured map with false. create makes
 * a fresh instance holding the same map. invoke runs that instance's invokeSuspend directly, so
 * the filtered result is returned without suspending.
 */
package app.sync2;

import app.work.runner.AppUtilKt;
import java.util.Map;

public final class CopyMapAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Map map;

    public CopyMapAction(Map map, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.map = map;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The value passed in is ignored; only the captured map carries over to the new instance.
        return new CopyMapAction(this.map, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((CopyMapAction) create(coroutineScope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        return AppUtilKt.filterEntries(this.map, false);
    }
}
