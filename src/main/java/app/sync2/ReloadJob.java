/*
 * Coroutine body that passes the value of the held Fragment's k() to
 * ViewHelpersKt.showSelectionDialog and finishes with Unit. It never suspends.
 */
package app.sync2;

import app.ui4.ViewHelpersKt;

public final class ReloadJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.fragment.app.Fragment entity;

    public ReloadJob(androidx.fragment.app.Fragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.entity = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each start gets a fresh instance bound to the same Fragment and the new continuation.
        // The value argument is ignored.
        return new ReloadJob(this.entity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is only cast, not kept. The body's result is dropped and Unit is returned.
        ReloadJob reloadJob = (ReloadJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        reloadJob.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The value from k() is passed as is, with no null check here.
        ViewHelpersKt.showSelectionDialog(this.entity.k());
        return kotlin.Unit.INSTANCE;
    }
}
