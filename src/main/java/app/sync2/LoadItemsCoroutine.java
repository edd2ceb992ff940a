/*
 * Computes totals for a list of items in a coroutine body that never suspends: invoke builds a
 * fresh instance through create and runs invokeSuspend at once, which calls
 * ViewUtils.calculateTotals with one of two fixed argument sets.
 */
package app.sync2;

import app.account.Currency2;
import app.calendar.util.ViewUtils;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.CoroutineResults;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class LoadItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean expanded;
    public final List items;
    public final Currency2 filter;
    /**
     * Read only in the collapsed branch.
     */
    public final boolean reverse;

    public LoadItemsCoroutine(boolean z4, List list, Currency2 currency2, boolean z5, Continuation continuation) {
        super(2, continuation);
        this.expanded = z4;
        this.items = list;
        this.filter = currency2;
        this.reverse = z5;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Currency2 currency2 = this.filter;
        boolean z5 = this.reverse;
        return new LoadItemsCoroutine(this.expanded, this.items, currency2, z5, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((LoadItemsCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(obj);
        // expanded selects the argument set. In the expanded branch, reverse is ignored and false
        // is passed in its place. Both branches pass the same filter.
        return this.expanded ? ViewUtils.calculateTotals(this.items, true, false, false, this.filter, false, 22) : ViewUtils.calculateTotals(this.items, false, false, true, this.filter, this.reverse, 3);
    }
}
