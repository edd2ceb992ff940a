package app.budget.ui;

import app.account.Bill;

import i6.c_2;

import k6.f_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Returns a new list of the bills whose billDayInclude is set, keeping their order. The input list
 * is not changed, and empty input gives an empty list. A non-Bill element throws on the cast.
 */
public final class FilterSelectedItems2 extends f_2 implements Function2 {
    public final List items;

    public FilterSelectedItems2(List items, c_2 completion) {
        super(2, completion);
        this.items = items;
    }

    @Override
    public final c_2 b(c_2 completion, Object obj) {
        // Each call makes a new instance bound to the given completion, sharing the same items
        // list.
        return new FilterSelectedItems2(this.items, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterSelectedItems2) b((c_2) obj2, (CoroutineScope) obj)).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object it) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any filtering.
        ResultKt.throwOnFailure(it);
        Collection destination = new ArrayList();
        for (Object element : this.items) {
            if (((Bill) element).billDayInclude) {
                destination.add(element);
            }
        }
        return destination;
    }
}
