/*
 * Coroutine body that obtains a SelectionState by blocking on ThrottleOptions(2, null) and sets
 * its showHidden flag from the held boolean. It then stores the object in
 * HomeHeaderFragment.cachedSettings and hands it to SaveSelectionJob through
 * ViewUtils.launchDefaultTask.
 */
package app.sync2;
import app.calendar.util.ViewUtils;


import app.ui4.HomeHeaderFragment;
import app.ui.SaveSelectionJob;
import app.ui4.SelectionState;
import app.ui4.ThrottleOptions;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class InitTriggerJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabled;

    public InitTriggerJob(boolean enabled, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new InitTriggerJob(this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        InitTriggerJob initTriggerJob = (InitTriggerJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        initTriggerJob.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        ThrottleOptions throttleOptions = new ThrottleOptions(2, null);
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        // runBlocking holds the thread that calls invoke until the ThrottleOptions block returns a
        // value, so that thread waits here.
        SelectionState selectionState = (SelectionState) BuildersKt.runBlocking(context, throttleOptions);
        boolean enabled = this.enabled;
        // The same SelectionState object is changed, cached and saved, so all three see the new
        // flag.
        selectionState.showHidden = enabled;
        // The cache is set before the save job is handed to launchDefaultTask, so readers of
        // cachedSettings get the new flag whether or not the save has finished.
        HomeHeaderFragment.cachedSettings = selectionState;
        ViewUtils.launchDefaultTask(new SaveSelectionJob(selectionState, null));
        return kotlin.Unit.INSTANCE;
    }
}
