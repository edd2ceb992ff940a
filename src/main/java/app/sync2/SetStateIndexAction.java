/*
 * Coroutine body that writes index into the current BillUiState without suspending. A new instance
 * holding state and index is built for each continuation.
 */
package app.sync2;

import uistate.BillUiState;

/**
 * Sets the index field of AccountViewModel's stateFlow value. invoke runs the body once through a
 * fresh instance from b and returns kotlin.Unit.INSTANCE.
 */
public final class SetStateIndexAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AccountViewModel state;
    public final int index;

    public SetStateIndexAction(AccountViewModel state, int index, kotlin.coroutines.Continuation complete) {
        super(2, complete);
        this.state = state;
        this.index = index;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation complete) {
        return new SetStateIndexAction(this.state, this.index, complete);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SetStateIndexAction action = (SetStateIndexAction)this.create((kotlinx.coroutines.CoroutineScope)p1, (kotlin.coroutines.Continuation)p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Each pass of the loop below copies from a freshly read value and stops only when h
        // returns true. index goes in the fourth position after the value with mask 0x1F7, while
        // the enabled position receives false. The other positions get zeros and null, as in the
        // flag and period actions, each of which sets a different position and mask.
        AccountViewModel state = this.state;
        // retry until the compare-and-set succeeds
        for (Object value = state.stateFlow.getValue(); !state.stateFlow.h(value, BillUiState.copy((BillUiState)value, 0, 0, 0, this.index, 0L, 0L, 0, null, false, 0x1F7)); value = state.stateFlow.getValue()) {
        }

        // The body never reaches a suspension point, so kotlin.Unit is returned directly.
        return kotlin.Unit.INSTANCE;
    }
}
