package app.sync2;

import app.bill2.AccountUiState;

/**
 * Writes durationMs into the fifth argument of AccountUiState.copy$default on stateFlow.
 */
public final class SetDurationAction extends k6.f_2 implements s6.p_2 {
    public final AccountViewModel store;

    public final long durationMs;

    public SetDurationAction(AccountViewModel store, long durationMs, i6.c_2 completion) {
        super(2, completion);
        this.store = store;
        this.durationMs = durationMs;
    }

    @Override
    public final i6.c_2 b(i6.c_2 completion, Object value) {
        return new SetDurationAction(this.store, this.durationMs, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        C6.B_2 coroutineScope = (C6.B_2) scope;
        SetDurationAction action = (SetDurationAction) b((i6.c_2) completion, coroutineScope);
        e6.q_2 unit = e6.q_2.a;
        action.j(unit);
        // The value j returns is discarded, and invoke always returns Unit.
        return unit;
    }

    @Override
    public final Object j(Object result) {
        j6.a_2 suspended = j6.a_2.COROUTINE_SUSPENDED;
        o1.f_2.l(result);
        AccountViewModel store = this.store;
        F6.Z_2 mutableStateFlow;
        Object object;
        // Each retry re-reads stateFlow and rebuilds the copy, so the copy handed to h always
        // matches the value passed beside it.
        do {
            mutableStateFlow = store.stateFlow;
        } while (!mutableStateFlow.h(object = mutableStateFlow.getValue(),
                AccountUiState.copy$default((AccountUiState) object, 0, 0, 0, 0, this.durationMs, 0L, 0, null, false, 495)));
        return e6.q_2.a;
    }
}
