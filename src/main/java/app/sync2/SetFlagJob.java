package app.sync2;

import app.ledger.state.HomeUiState;

public final class SetFlagJob extends p6.f_2 implements x6.p_2 {
    public final SettingsViewModel6 owner;
    public final boolean enabled;

    public SetFlagJob(SettingsViewModel6 settingsViewModel6, boolean enabled, n6.c_2 continuation) {
        super(2, continuation);
        this.owner = settingsViewModel6;
        this.enabled = enabled;
    }

    @Override
    public final n6.c_2 b(Object value, n6.c_2 continuation) {
        return new SetFlagJob(this.owner, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SetFlagJob setFlagJob = (SetFlagJob) b((H6.B_2) scope, (n6.c_2) completion);
        j6.q_2 unitValue = j6.q_2.a;
        setFlagJob.l(unitValue);
        return unitValue;
    }

    @Override
    public final Object l(Object result) {
        Object value;
        HomeUiState updated;
        o6.a_2 coroutineSingletons = o6.a_2.COROUTINE_SUSPENDED;
        O1.b_2.o(result);
        o7.a_2 shared = SettingsViewModel6.shared;
        boolean enabled = this.enabled;
        // This runs first, with the same flag, before the state holder is touched.
        H6.D_2.y(new HeaderCollapseReader(enabled, null));
        SettingsViewModel6 settingsViewModel6 = this.owner;
        K6.V_2 stateFlowHolder = settingsViewModel6.stateFlow;
        // The loop repeats until h accepts the value read and the copy built from it. Each retry
        // reads the state again, so the copy always starts from the latest state.
        do {
            value = stateFlowHolder.getValue();
            updated = HomeUiState.copy((HomeUiState) value, enabled, null, 479);
        } while (!stateFlowHolder.h(value, updated));
        return j6.q_2.a;
    }
}
