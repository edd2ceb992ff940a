package app.sync2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.bill2.MainUiState;

/**
 * Replaces the settings item list in the view model's UI state with a freshly built one.
 */
public final class ResetStateCoroutine extends k6.f_2 implements Function2 {
    public final SettingsViewModel5  viewModel;
    public ResetStateCoroutine(SettingsViewModel5  viewModel, i6.c_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final i6.c_2 b(i6.c_2 completion, Object value)  {
        return new ResetStateCoroutine(viewModel, completion);
    }
    @Override
    public final Object invoke(Object value, Object continuation)  {
        var scope = (CoroutineScope) value;
        var coroutine = (ResetStateCoroutine) b((i6.c_2) continuation, scope);
        var unit = Unit.INSTANCE;
        coroutine.j(unit);
        return unit;
    }
    @Override
    public final Object j(Object result)  {
        var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o1.f_2.l(result);
        var viewModel = this.viewModel;
        F6.Z_2 stateFlow = viewModel.stateFlow;
        Object value;
        // Re-reads the state and retries until h returns true. buildSettingItems runs again on
        // every pass, so each candidate comes from the latest read.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.h(value, MainUiState.copy((MainUiState) value, false, SettingsViewModel5.buildSettingItems(viewModel), 255)));
        return Unit.INSTANCE;
    }
}
