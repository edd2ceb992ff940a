/*
 * Applies a new enabled setting and then publishes it in the state flow of SettingsViewModel5. The
 * apply step runs ApplyEnabledCoroutine under runBlocking, which blocks this coroutine's thread
 * until it ends. The state flow therefore changes only after the apply step has finished. invoke
 * builds a fresh instance for each call and returns Unit.
 */
package app.sync2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.bill2.MainUiState;
import app.util3.AppUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class SetEnabledCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel5  viewModel;
    public final boolean  enabled;
    public SetEnabledCoroutine(SettingsViewModel5  viewModel, boolean enabled, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion)  {
        return new SetEnabledCoroutine(viewModel, enabled, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation)  {
        var scope = (CoroutineScope) value;
        var coroutine = (SetEnabledCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation);
        var unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result)  {
        var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        AppUtils defaults = SettingsViewModel5.defaultFactory;
        var viewModel = this.viewModel;
        // runBlocking rethrows an exception from the apply step, so in that case the state flow
        // below is left unchanged.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ApplyEnabledCoroutine(this.enabled, null));

        F6.Z_2 stateFlow = viewModel.stateFlow;
        Object value;
        // Retries until compareAndSet wins, rebuilding the copy from the latest value each time,
        // so concurrent updates to other parts of the state are kept.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, MainUiState.copy((MainUiState) value, enabled, null, 479)));
        return Unit.INSTANCE;
    }
}
