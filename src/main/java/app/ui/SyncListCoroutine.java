/*
 * Coroutine body that passes k6.y_2.C the captured VerifyStepActivity and a kind-0 ListItemBinder
 * over the captured list. That binder kind stores the list in ItemOptions.pendingList and puts
 * encoded options into an Intent under key_home_select_args.
 */
package app.ui;

import java.util.List;

import app.ui2.SelectFilterActivity;
import app.ui2.VerifyStepActivity;

public final class SyncListCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final VerifyStepActivity activity;
    public final List list;

    public SyncListCoroutine(VerifyStepActivity verifyStepActivity, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = verifyStepActivity;
        this.list = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SyncListCoroutine(this.activity, this.list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SyncListCoroutine coroutine = (SyncListCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // The result of invokeSuspend is ignored and Unit is returned; since the body has no
        // suspension points, that result is always Unit anyway.
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure the coroutine was resumed with, before doing any work.
        kotlin.ResultKt.throwOnFailure(obj);
        int i = SelectFilterActivity.DEFAULT_MODE;
        ListItemBinder binder = new ListItemBinder(0, this.list);
        k6.y_2.C(this.activity, binder);
        return kotlin.Unit.INSTANCE;
    }
}
