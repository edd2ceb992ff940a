/*
 * Coroutine body that replaces the settings list in the state flow of SettingsStore with a freshly
 * built one. invoke creates a new instance for each call and runs it to completion, returning Unit
 * whatever invokeSuspend yields. invokeSuspend itself never suspends.
 */
package app.sync2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.bill2.MainUiState;

public final class ResetStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsStore  viewModel;
    public ResetStateCoroutine(SettingsStore  viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion)  {
        return new ResetStateCoroutine(viewModel, completion);
    }
    @Override
    public final Object invoke(Object value, Object continuation)  {
        var scope = (CoroutineScope) value;
        var coroutine = (ResetStateCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation);
        var unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(Object result)  {
        var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        var viewModel = this.viewModel;
        F6.Z_2 stateFlow = viewModel.stateFlow;
        Object value;
        // This is a compare-and-set loop. If another writer changes the state between the read and
        // the write, compareAndSet fails and the copy is rebuilt from the newer value, so that
        // writer's change is kept. buildSettingItems runs again on each retry.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, MainUiState.copy((MainUiState) value, false, SettingsStore.buildSettingItems(viewModel), 255)));
        return Unit.INSTANCE;
    }
}
