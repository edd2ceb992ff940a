/*
 * Coroutine body that puts a new index into the transactions view model's selection state while
 * keeping its account. invoke builds a fresh instance through create, runs its invokeSuspend
 * directly and returns Unit whatever that call returns. invokeSuspend never suspends; it swaps in
 * a new SearchOtherArgs through a compareAndSet loop.
 */
package app.sync2;

import app.account.Currency2;
import app.bill2.SearchOtherArgs;

public final class SelectedIndexUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TransactionsViewModel store;
    public final Integer index;

    public SelectedIndexUpdate(TransactionsViewModel store, Integer index, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.store = store;
        this.index = index;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The scope value is ignored; the new instance carries the same store and index.
        return new SelectedIndexUpdate(this.store, this.index, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        SelectedIndexUpdate update = (SelectedIndexUpdate) create(coroutineScope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        F6.Z_2 mutableStateFlow = this.store.selectionState;
        Object object;
        Currency2 currency2;
        // The current args are read again on every pass. A retry therefore takes the account
        // another writer just set, and keeps that account rather than restoring an older one.
        do {
            object = mutableStateFlow.getValue();
            SearchOtherArgs args = (SearchOtherArgs) object;
            currency2 = args.account;
        } while (!mutableStateFlow.compareAndSet(object, new SearchOtherArgs(currency2, this.index)));
        return kotlin.Unit.INSTANCE;
    }
}
