package app.sync2;

import app.account.Currency2;
import app.calendar.util.ViewUtils;
import coroutines.CoroutineScope;
import core.UnitResult;
import coroutinecontext.Continuation;
import intrinsics.CoroutineSingletons;
import continuations.SuspendLambda;
import results.CoroutineResults;
import functions.Action2;

import java.util.List;

/**
 * Computes totals for the given items. The result comes straight from calculateTotals, with no
 * suspension.
 */
public final class LoadItemsCoroutine extends SuspendLambda implements Action2 {
    public final boolean expanded;
    public final List items;
    public final Currency2 filter;
    public final boolean reverse;

    public LoadItemsCoroutine(boolean z4, List list, Currency2 currency2, boolean z5, Continuation continuation) {
        super(2, continuation);
        this.expanded = z4;
        this.items = list;
        this.filter = currency2;
        this.reverse = z5;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        Currency2 currency2 = this.filter;
        boolean z5 = this.reverse;
        return new LoadItemsCoroutine(this.expanded, this.items, currency2, z5, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((LoadItemsCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(obj);
        // The two branches pass different flag sets. reverse only affects the collapsed branch,
        // and the expanded branch ignores it.
        return this.expanded ? ViewUtils.calculateTotals(this.items, true, false, false, this.filter, false, 22) : ViewUtils.calculateTotals(this.items, false, false, true, this.filter, this.reverse, 3);
    }
}
