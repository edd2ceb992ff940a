/*
 * Coroutine body that returns a new list holding only the bills from items whose billDayInclude
 * flag is true, in their original order; items itself is not changed.
 */
package app.budget.ui;

import app.account.Bill;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FilterSelectedItems2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Each element must be a Bill, or the cast in invokeSuspend throws ClassCastException.
     */
    public final List items;

    public FilterSelectedItems2(List items, Continuation completion) {
        super(2, completion);
        this.items = items;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new FilterSelectedItems2(this.items, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterSelectedItems2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before any filtering is done.
        ResultKt.throwOnFailure(it);
        Collection destination = new ArrayList();
        // An empty input yields an empty ArrayList; the body has no suspension point, so the list
        // is returned directly rather than COROUTINE_SUSPENDED.
        for (Object element : this.items) {
            if (((Bill) element).billDayInclude) {
                destination.add(element);
            }
        }
        return destination;
    }
}
