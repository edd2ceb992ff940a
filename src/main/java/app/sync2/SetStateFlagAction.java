/*
 * Coroutine body that writes enabled into the current BillUiState without suspending. create
 * copies state and enabled into a new instance bound to each continuation.
 */
package app.sync2;

import uistate.BillUiState;

/**
 * Sets the boolean flag of AccountViewModel's stateFlow value from enabled. invoke runs the body
 * once through a fresh instance from b and returns kotlin.Unit.INSTANCE.
 */
public final class SetStateFlagAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AccountViewModel state;
    public final boolean enabled;

    public SetStateFlagAction(AccountViewModel state, boolean enabled, kotlin.coroutines.Continuation complete) {
        super(2, complete);
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation complete) {
        return new SetStateFlagAction(this.state, this.enabled, complete);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SetStateFlagAction action = (SetStateFlagAction)this.create((kotlinx.coroutines.CoroutineScope)p1, (kotlin.coroutines.Continuation)p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The loop below reads the value, builds BillUiState.copy from it and retries while h
        // returns false, so every attempt copies from the newest read. stateFlow must hold a
        // BillUiState or the cast throws. Next to the zero and null arguments, only enabled and
        // the mask 0xFF are set, whereas the index and period actions each pass one other value
        // with their own mask.
        AccountViewModel state = this.state;
        // retry until the compare-and-set succeeds
        for (Object value = state.stateFlow.getValue(); !state.stateFlow.h(value, BillUiState.copy((BillUiState)value, 0, 0, 0, 0, 0L, 0L, 0, null, this.enabled, 0xFF)); value = state.stateFlow.getValue()) {
        }

        // Nothing here suspends, and invoke returns kotlin.Unit whatever this returns.
        return kotlin.Unit.INSTANCE;
    }
}
