package app.sync2;

import app.bill2.AccountUiState;

/**
 * Writes count into the second argument of AccountUiState.copy$default on stateFlow.
 */
public final class SetCountAction extends k6.f_2 implements s6.p_2 {
    public final AccountViewModel store;

    public final int count;

    public SetCountAction(AccountViewModel store, int count, i6.c_2 completion) {
        super(2, completion);
        this.store = store;
        this.count = count;
    }

    @Override
    public final i6.c_2 b(i6.c_2 completion, Object value) {
        return new SetCountAction(this.store, this.count, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        C6.B_2 coroutineScope = (C6.B_2) scope;
        SetCountAction action = (SetCountAction) b((i6.c_2) completion, coroutineScope);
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
        // Ends only when h returns true. The copy is rebuilt from the freshly read value on every
        // pass.
        do {
            mutableStateFlow = store.stateFlow;
        } while (!mutableStateFlow.h(object = mutableStateFlow.getValue(),
                AccountUiState.copy$default((AccountUiState) object, 0, this.count, 0, 0, 0L, 0L, 0, null, false, 509)));
        return e6.q_2.a;
    }
}
