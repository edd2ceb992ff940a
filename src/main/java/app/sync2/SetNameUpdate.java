/*
 * Coroutine body that writes this.name into the transactions view model's settingsState by way of
 * CategoryItem.copy$default. invoke makes a fresh instance through create, runs its invokeSuspend
 * directly and returns Unit. invokeSuspend never suspends.
 */
package app.sync2;

public final class SetNameUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TransactionsViewModel store;

    public final String name;

    public SetNameUpdate(TransactionsViewModel store, String name, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.store = store;
        this.name = name;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The scope value plays no part; only store and name are carried into the new instance.
        return new SetNameUpdate(this.store, this.name, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        SetNameUpdate update = (SetNameUpdate) create(coroutineScope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        TransactionsViewModel store = this.store;
        F6.Z_2 mutableStateFlow;
        Object object;
        // The loop takes the current CategoryItem, builds its copy from it, and tries
        // compareAndSet. If another writer changed the state in between, the set fails and the
        // loop starts again from the newer value, so that writer's change is not lost.
        do {
            mutableStateFlow = store.settingsState;
        } while (!mutableStateFlow.compareAndSet(object = mutableStateFlow.getValue(),
                CategoryItem.copy$default((CategoryItem) object, 0L, 0L, 0L, 0, 0, null, null, 0L, this.name, null, 0, null, 130559)));
        return kotlin.Unit.INSTANCE;
    }
}
