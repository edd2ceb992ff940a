/*
 * Coroutine body that writes a new duration into the account view model's AccountUiState and keeps
 * every other field. invoke runs a fresh instance from create immediately and returns Unit.
 * invokeSuspend never suspends.
 */
package app.sync2;

import app.bill2.AccountUiState;

public final class SetDurationAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AccountViewModel store;

    public final long durationMs;

    public SetDurationAction(AccountViewModel store, long durationMs, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.store = store;
        this.durationMs = durationMs;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Only store and durationMs carry over; the scope argument is ignored.
        return new SetDurationAction(this.store, this.durationMs, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        SetDurationAction action = (SetDurationAction) create(coroutineScope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        AccountViewModel store = this.store;
        F6.Z_2 mutableStateFlow;
        Object object;
        // copy$default copies the current field for each set bit of the mask and uses the argument
        // for each cleared bit. 495 is 111101111 in binary, so only bit 4, the fifth field, takes
        // this.durationMs. Every retry starts again from a fresh read, so a concurrent change to
        // another field survives.
        do {
            mutableStateFlow = store.stateFlow;
        } while (!mutableStateFlow.compareAndSet(object = mutableStateFlow.getValue(),
                AccountUiState.copy$default((AccountUiState) object, 0, 0, 0, 0, this.durationMs, 0L, 0, null, false, 495)));
        return kotlin.Unit.INSTANCE;
    }
}
