/*
 * Coroutine body that writes a new limit into the account view model's AccountUiState and keeps
 * all other fields. invoke builds a fresh instance through create and runs it at once, returning
 * Unit. invokeSuspend never suspends.
 */
package app.sync2;

import app.bill2.AccountUiState;

public final class SetLimitAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AccountViewModel store;

    public final long sizeBytes;

    public SetLimitAction(AccountViewModel store, long sizeBytes, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.store = store;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The scope argument is unused; the copy keeps store and sizeBytes.
        return new SetLimitAction(this.store, this.sizeBytes, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        SetLimitAction action = (SetLimitAction) create(coroutineScope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        F6.Z_2 mutableStateFlow = this.store.stateFlow;
        Object object;
        // Each set bit of the copy$default mask keeps the current field, and each cleared bit
        // takes the argument. 479 is 111011111 in binary, so only bit 5, the sixth field, takes
        // this.sizeBytes. The empty loop body retries, reading the state again each time, until
        // one compareAndSet succeeds.
        while (!mutableStateFlow.compareAndSet(object = mutableStateFlow.getValue(),
                AccountUiState.copy$default((AccountUiState) object, 0, 0, 0, 0, 0L, this.sizeBytes, 0, null, false, 479))) {}
        return kotlin.Unit.INSTANCE;
    }
}
