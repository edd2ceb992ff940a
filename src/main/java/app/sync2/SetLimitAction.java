package app.sync2;

import app.bill2.AccountUiState;

/**
 * Writes sizeBytes into the sixth argument of AccountUiState.copy$default on stateFlow.
 */
public final class SetLimitAction extends k6.f_2 implements s6.p_2 {
    public final AccountViewModel store;

    public final long sizeBytes;

    public SetLimitAction(AccountViewModel store, long sizeBytes, i6.c_2 completion) {
        super(2, completion);
        this.store = store;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public final i6.c_2 b(i6.c_2 completion, Object value) {
        return new SetLimitAction(this.store, this.sizeBytes, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        C6.B_2 coroutineScope = (C6.B_2) scope;
        SetLimitAction action = (SetLimitAction) b((i6.c_2) completion, coroutineScope);
        e6.q_2 unit = e6.q_2.a;
        action.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        j6.a_2 suspended = j6.a_2.COROUTINE_SUSPENDED;
        o1.f_2.l(result);
        F6.Z_2 mutableStateFlow = this.store.stateFlow;
        Object object;
        // The empty-bodied while loop retries exactly like the do-while loops of the sibling
        // actions, until h returns true.
        while (!mutableStateFlow.h(object = mutableStateFlow.getValue(),
                AccountUiState.copy$default((AccountUiState) object, 0, 0, 0, 0, 0L, this.sizeBytes, 0, null, false, 479))) {}
        return e6.q_2.a;
    }
}
