package app.sync2;

import app.bill2.AccountUiState;

/**
 * Writes priority into the third argument of AccountUiState.copy$default on stateFlow.
 */
public final class SetPriorityAction extends k6.f_2 implements s6.p_2 {
    public final AccountViewModel store;

    public final int priority;

    public SetPriorityAction(AccountViewModel store, int priority, i6.c_2 completion) {
        super(2, completion);
        this.store = store;
        this.priority = priority;
    }

    @Override
    public final i6.c_2 b(i6.c_2 completion, Object value) {
        return new SetPriorityAction(this.store, this.priority, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        C6.B_2 coroutineScope = (C6.B_2) scope;
        SetPriorityAction action = (SetPriorityAction) b((i6.c_2) completion, coroutineScope);
        e6.q_2 unit = e6.q_2.a;
        action.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        j6.a_2 suspended = j6.a_2.COROUTINE_SUSPENDED;
        o1.f_2.l(result);
        AccountViewModel store = this.store;
        F6.Z_2 mutableStateFlow;
        Object object;
        // Each pass re-reads stateFlow and rebuilds the copy from that value. The loop stops only
        // when h returns true.
        do {
            mutableStateFlow = store.stateFlow;
        } while (!mutableStateFlow.h(object = mutableStateFlow.getValue(),
                AccountUiState.copy$default((AccountUiState) object, 0, 0, this.priority, 0, 0L, 0L, 0, null, false, 507)));
        return e6.q_2.a;
    }
}
