/*
 * Coroutine body that writes a new priority into the account view model's AccountUiState and
 * leaves the other fields untouched. invoke runs a fresh instance from create at once and returns
 * Unit. invokeSuspend never suspends.
 */
package app.sync2;

import app.bill2.AccountUiState;

public final class SetPriorityAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AccountViewModel store;

    public final int priority;

    public SetPriorityAction(AccountViewModel store, int priority, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.store = store;
        this.priority = priority;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The scope is ignored; store and priority carry over.
        return new SetPriorityAction(this.store, this.priority, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        SetPriorityAction action = (SetPriorityAction) create(coroutineScope, (kotlin.coroutines.Continuation) completion);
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
        // In copy$default, a set mask bit keeps the current field and a cleared bit takes the
        // argument. 507 is 111111011 in binary, so only bit 2, the third field, takes
        // this.priority. The loop reads the state again after a failed set, so a concurrent change
        // to another field is kept.
        do {
            mutableStateFlow = store.stateFlow;
        } while (!mutableStateFlow.compareAndSet(object = mutableStateFlow.getValue(),
                AccountUiState.copy$default((AccountUiState) object, 0, 0, this.priority, 0, 0L, 0L, 0, null, false, 507)));
        return kotlin.Unit.INSTANCE;
    }
}
