/*
 * Coroutine body that writes period into AccountViewModel's BillUiState. create copies state and
 * period into a fresh instance per continuation, and invoke runs it once and returns kotlin.Unit.
 * The body never suspends.
 */
package app.sync2;

import uistate.BillUiState;

public final class SetStatePeriodAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AccountViewModel state;
    public final int period;

    public SetStatePeriodAction(AccountViewModel state, int period, kotlin.coroutines.Continuation complete) {
        super(2, complete);
        this.state = state;
        this.period = period;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation complete) {
        return new SetStatePeriodAction(this.state, this.period, complete);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SetStatePeriodAction action = (SetStatePeriodAction)this.create((kotlinx.coroutines.CoroutineScope)p1, (kotlin.coroutines.Continuation)p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The loop below re-reads stateFlow and rebuilds the copy until h returns true. period is
        // the first argument after the value, and the mask is 0x1FE. The stored value must be a
        // BillUiState.
        AccountViewModel state = this.state;
        // retry until the compare-and-set succeeds
        for(Object value = state.stateFlow.getValue(); !state.stateFlow.h(value, BillUiState.copy((BillUiState)value, this.period, 0, 0, 0, 0L, 0L, 0, null, false, 0x1FE)); value = state.stateFlow.getValue()) {
        }

        // The result is always kotlin.Unit.
        return kotlin.Unit.INSTANCE;
    }
}
