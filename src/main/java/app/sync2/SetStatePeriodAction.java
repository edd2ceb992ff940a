package app.sync2;

import uistate.BillUiState;

public final class SetStatePeriodAction extends k6.f_2 implements s6.p_2 {
    public final AccountViewModel state;
    public final int period;

    public SetStatePeriodAction(AccountViewModel state, int period, i6.c_2 complete) {
        super(2, complete);
        this.state = state;
        this.period = period;
    }

    @Override
    public final i6.c_2 b(i6.c_2 complete, Object value) {
        return new SetStatePeriodAction(this.state, this.period, complete);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SetStatePeriodAction action = (SetStatePeriodAction)this.b((i6.c_2)p2, (C6.B_2)p1);
        e6.q_2 unit = e6.q_2.a;
        action.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        j6.a_2 suspended = j6.a_2.COROUTINE_SUSPENDED;
        o1.f_2.l(result);
        AccountViewModel state = this.state;
        // retry until the compare-and-set succeeds
        for(Object value = state.stateFlow.getValue(); !state.stateFlow.h(value, BillUiState.copy((BillUiState)value, this.period, 0, 0, 0, 0L, 0L, 0, null, false, 0x1FE)); value = state.stateFlow.getValue()) {
        }

        return e6.q_2.a;
    }
}
