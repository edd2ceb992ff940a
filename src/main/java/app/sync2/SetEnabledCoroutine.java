package app.sync2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.bill2.MainUiState;
import app.util3.AppUtils;

public final class SetEnabledCoroutine extends k6.f_2 implements Function2 {
    public final SettingsViewModel5  viewModel;
    public final boolean  enabled;
    public SetEnabledCoroutine(SettingsViewModel5  viewModel, boolean enabled, i6.c_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final i6.c_2 b(i6.c_2 completion, Object value)  {
        return new SetEnabledCoroutine(viewModel, enabled, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation)  {
        var scope = (CoroutineScope) value;
        var coroutine = (SetEnabledCoroutine) b((i6.c_2) continuation, scope);
        var unit = Unit.INSTANCE;
        coroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result)  {
        var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o1.f_2.l(result);
        AppUtils defaults = SettingsViewModel5.defaultFactory;
        var viewModel = this.viewModel;
        // ApplyEnabledCoroutine gets the same enabled value and is handed to C6.D_2.y before the
        // UI state changes.
        C6.D_2.y(new ApplyEnabledCoroutine(this.enabled, null));

        F6.Z_2 stateFlow = viewModel.stateFlow;
        Object value;
        // The same retry loop as elsewhere: read, build the copy, and repeat until h returns true.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.h(value, MainUiState.copy((MainUiState) value, enabled, null, 479)));
        return Unit.INSTANCE;
    }
}
