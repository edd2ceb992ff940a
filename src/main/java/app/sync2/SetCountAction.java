/*
 * Coroutine body that writes a new count into the account view model's AccountUiState and leaves
 * every other field as it is. invoke runs a fresh instance from create straight away and returns
 * Unit. invokeSuspend never suspends.
 */
package app.sync2;

import app.bill2.AccountUiState;

public final class SetCountAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AccountViewModel store;

    public final int count;

    public SetCountAction(AccountViewModel store, int count, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.store = store;
        this.count = count;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The scope value is ignored; store and count carry over to the new instance.
        return new SetCountAction(this.store, this.count, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        SetCountAction action = (SetCountAction) create(coroutineScope, (kotlin.coroutines.Continuation) completion);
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
        // copy$default keeps the current value for each field whose bit is set in the mask and
        // takes the argument for each cleared bit. 509 is 111111101 in binary, so only bit 1, the
        // second field, takes this.count. The loop reads the state again on each retry, so a
        // change another writer made in between is kept.
        do {
            mutableStateFlow = store.stateFlow;
        } while (!mutableStateFlow.compareAndSet(object = mutableStateFlow.getValue(),
                AccountUiState.copy$default((AccountUiState) object, 0, this.count, 0, 0, 0L, 0L, 0, null, false, 509)));
        return kotlin.Unit.INSTANCE;
    }
}
