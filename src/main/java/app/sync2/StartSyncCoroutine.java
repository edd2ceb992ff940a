/*
 * Turns the home header functions setting on or off. It loads the stored settings, sets the flag,
 * publishes the object through the static HomeHeaderFuncsFragment.settings and then starts a save.
 * Loading runs HeaderFuncsLoader under runBlocking, so this coroutine's thread waits for it to
 * finish. invoke builds a fresh instance, runs it and returns Unit.
 */
package app.sync2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.bill.ui2.HeaderFuncsLoader;
import app.bill.ui2.HeaderFuncsSaver;
import app.bill.ui2.HomeHeaderFuncsFragment;
import app.bill.ui2.HomeHeaderFuncsSettings;
import app.calendar.util.ViewUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;


public final class StartSyncCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean  enabled;
    public StartSyncCoroutine(boolean enabled, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion)  {
        return new StartSyncCoroutine(this.enabled, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation)  {
        var scope = (CoroutineScope) value;
        var coroutine = (StartSyncCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation);
        var unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result)  {
        var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        HeaderFuncsLoader loader = new HeaderFuncsLoader(2, null);
        // The cast throws a ClassCastException if the loader yields anything other than a
        // HomeHeaderFuncsSettings.
        HomeHeaderFuncsSettings settings = (HomeHeaderFuncsSettings) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, loader);
        settings.enabled = this.enabled;
        // Assigned before the save task is started, and the saver receives this same object.
        HomeHeaderFuncsFragment.settings = settings;
        ViewUtils.launchDefaultTask(new HeaderFuncsSaver(settings, null));
        return Unit.INSTANCE;
    }
}
