/*
 * Coroutine body that passes the held Context to ViewHelpersKt.showSelectionDialog and finishes
 * with Unit. It never suspends, so invokeSuspend completes in one pass.
 */
package app.sync2;

import android.content.Context;
import app.ui4.ViewHelpersKt;

public final class ContextInitJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;

    public ContextInitJob(Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each start gets a fresh instance bound to the same Context and the new continuation. The
        // value argument is ignored.
        return new ContextInitJob(this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is only cast, not kept. Whatever the body returns is discarded and Unit is
        // returned instead.
        ContextInitJob contextInitJob = (ContextInitJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        contextInitJob.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the dialog call.
        kotlin.ResultKt.throwOnFailure(result);
        ViewHelpersKt.showSelectionDialog(this.context);
        return kotlin.Unit.INSTANCE;
    }
}
