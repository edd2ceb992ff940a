/*
 * Coroutine body that passes the held Activity to ViewHelpersKt.showSelectionDialog and finishes
 * with Unit. It never suspends, so invokeSuspend completes in one pass.
 */
package app.sync2;

import android.app.Activity;
import app.ui4.ViewHelpersKt;

public final class ActivityInitJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Activity activity;

    public ActivityInitJob(Activity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each start gets a fresh instance bound to the same Activity and the new continuation.
        // The value argument is ignored.
        return new ActivityInitJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is only cast, not stored. The body's result is dropped and Unit is returned in
        // its place.
        ActivityInitJob activityInitJob = (ActivityInitJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        activityInitJob.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any dialog is shown.
        kotlin.ResultKt.throwOnFailure(result);
        ViewHelpersKt.showSelectionDialog(this.activity);
        return kotlin.Unit.INSTANCE;
    }
}
