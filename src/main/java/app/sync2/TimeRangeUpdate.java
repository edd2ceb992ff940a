/*
 * Coroutine body that writes a start time, end time and mode into the transactions view model's
 * settingsState, a CategoryItem, and keeps its other fields. invoke builds a fresh instance
 * through create, runs its invokeSuspend at once and returns Unit. invokeSuspend never suspends.
 */
package app.sync2;

public final class TimeRangeUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TransactionsViewModel store;

    public final long startMillis;

    public final long endMillis;

    public final int mode;

    public TimeRangeUpdate(TransactionsViewModel store, long startMillis, long endMillis, int mode, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.store = store;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.mode = mode;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        long endMillis = this.endMillis;
        int mode = this.mode;
        // The scope is ignored; store, both times and mode are copied into the new instance.
        return new TimeRangeUpdate(this.store, this.startMillis, endMillis, mode, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        TimeRangeUpdate update = (TimeRangeUpdate) create(coroutineScope, (kotlin.coroutines.Continuation) completion);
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
        // Each set bit of the copy$default mask keeps the current field, and each cleared bit
        // takes the argument. 131071 would keep all 17 fields; 131057 is that value minus 14,
        // which clears bits 1 to 3. So the second, third and fourth fields take startMillis,
        // endMillis and mode. A failed set rereads the state, so other writers' changes are kept.
        do {
            mutableStateFlow = store.settingsState;
        } while (!mutableStateFlow.compareAndSet(object = mutableStateFlow.getValue(),
                CategoryItem.copy$default((CategoryItem) object, 0L, this.startMillis, this.endMillis, this.mode, 0, null, null, 0L, null, null, 0, null, 131057)));
        return kotlin.Unit.INSTANCE;
    }
}
