/*
 * Coroutine body for AboutFragment that shows a toast when the file named by the current settings
 * config does not exist. create makes a fresh instance for each start, invoke runs that instance's
 * body at once, and invokeSuspend does the check without suspending.
 */
package app.ui4;

import app.calendar.util.ViewUtils;
import app.coroutine.StateFlowHolder;
import app.settings.SettingsState;
import app.ui3.AppHelpers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StorageCheckContinuation extends SuspendLambda implements Function2 {

    public final AboutFragment host;

    public StorageCheckContinuation(AboutFragment host, Continuation completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StorageCheckContinuation(host, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        StorageCheckContinuation copy = (StorageCheckContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before any check runs.
        ResultKt.throwOnFailure(result);
        // The config is read from the settings state flow's current value at the moment the body
        // runs, so later changes are not seen.
        if (!AppHelpers.toFile(((SettingsState) ((StateFlowHolder) host.getSettingsViewModel().state.flow).getValue()).config).exists()) {
            ViewUtils.showToastRes(2131887101, 1);
        }
        return Unit.INSTANCE;
    }
}
