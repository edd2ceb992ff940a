package app.sync2;

import uistate.BillUiState;

/**
 * Sets the boolean flag of AccountViewModel's stateFlow value from enabled. invoke runs the body
 * once through a fresh instance from b and returns e6.q_2.a.
 */
public final class SetStateFlagAction extends k6.f_2 implements s6.p_2 {
    public final AccountViewModel state;
    public final boolean enabled;

    public SetStateFlagAction(AccountViewModel state, boolean enabled, i6.c_2 complete) {
        super(2, complete);
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final i6.c_2 b(i6.c_2 complete, Object value) {
        return new SetStateFlagAction(this.state, this.enabled, complete);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SetStateFlagAction action = (SetStateFlagAction)this.b((i6.c_2)p2, (C6.B_2)p1);
        e6.q_2 unit = e6.q_2.a;
        action.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        j6.a_2 suspended = j6.a_2.COROUTINE_SUSPENDED;
        o1.f_2.l(result);
        // The loop ends only when h returns true. Each retry copies the latest getValue(), so no
        // stale state is written back.
        AccountViewModel state = this.state;
        // retry until the compare-and-set succeeds
        for (Object value = state.stateFlow.getValue(); !state.stateFlow.h(value, BillUiState.copy((BillUiState)value, 0, 0, 0, 0, 0L, 0L, 0, null, this.enabled, 0xFF)); value = state.stateFlow.getValue()) {
        }

        return e6.q_2.a;
    }
}
