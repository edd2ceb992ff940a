package app.sync2;

import uistate.BillUiState;

/**
 * Sets the index field of AccountViewModel's stateFlow value. invoke runs the body once through a
 * fresh instance from b and returns e6.q_2.a.
 */
public final class SetStateIndexAction extends k6.f_2 implements s6.p_2 {
    public final AccountViewModel state;
    public final int index;

    public SetStateIndexAction(AccountViewModel state, int index, i6.c_2 complete) {
        super(2, complete);
        this.state = state;
        this.index = index;
    }

    @Override
    public final i6.c_2 b(i6.c_2 complete, Object value) {
        return new SetStateIndexAction(this.state, this.index, complete);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SetStateIndexAction action = (SetStateIndexAction)this.b((i6.c_2)p2, (C6.B_2)p1);
        e6.q_2 unit = e6.q_2.a;
        action.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        j6.a_2 suspended = j6.a_2.COROUTINE_SUSPENDED;
        o1.f_2.l(result);
        // The loop ends only when h returns true. Each retry rebuilds the copy from a fresh
        // getValue(), so no stale value is written back.
        AccountViewModel state = this.state;
        // retry until the compare-and-set succeeds
        for (Object value = state.stateFlow.getValue(); !state.stateFlow.h(value, BillUiState.copy((BillUiState)value, 0, 0, 0, this.index, 0L, 0L, 0, null, false, 0x1F7)); value = state.stateFlow.getValue()) {
        }

        return e6.q_2.a;
    }
}
