/*
 * Coroutine body that returns the view model's current chart items with every entry removed for
 * which a filter built from the given category group returns true. Each run reads itemsState once
 * and passes its items through j_2.u0. It then calls removeIf with a LambdaPredicate that wraps a
 * MultiActionHandler of kind 18. Nothing suspends, so the list comes back directly from
 * invokeSuspend.
 */
package app.sync2;

import app.ledger.state.CategoryGroup;
import app.ledger.state.ChartUiState;
import app.ui5.MultiActionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import k6.j_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class FilteredListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CurrencyViewModel holder;
    public final CategoryGroup filter;

    public FilteredListLoader(CurrencyViewModel obj, CategoryGroup categoryGroup, Continuation continuation) {
        super(2, continuation);
        this.holder = obj;
        this.filter = categoryGroup;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilteredListLoader(this.holder, this.filter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance through create, so each call gets its own continuation;
        // the scope argument is cast but not kept.
        return ((FilteredListLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The state is read only at this point, so changes made to itemsState after this line do
        // not affect this run.
        ArrayList remaining = j_2.u0(((ChartUiState) this.holder.itemsState.getValue()).items);
        MultiActionHandler action = new MultiActionHandler(18, this.filter);
        remaining.removeIf(new LambdaPredicate(0, action));
        return remaining;
    }
}
