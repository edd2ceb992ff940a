package app.sync2;

import app.ledger.state.CategoryGroup;
import app.ledger.state.ChartUiState;
import app.ui5.MultiActionHandler;
import H6.B_2;
import O1.b_2;
import j6.q_2;
import k6.j_2;
import n6.c_2;
import o6.a_2;
import p6.f_2;
import x6.p_2;

import java.util.ArrayList;

/**
 * Returns the chart items minus those matched by MultiActionHandler(18, filter).
 */
public final class FilteredListLoader extends f_2 implements p_2 {
    public final CurrencyViewModel holder;
    public final CategoryGroup filter;

    public FilteredListLoader(CurrencyViewModel obj, CategoryGroup categoryGroup, c_2 continuation) {
        super(2, continuation);
        this.holder = obj;
        this.filter = categoryGroup;
    }

    @Override
    public final c_2 b(Object obj, c_2 continuation) {
        return new FilteredListLoader(this.holder, this.filter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilteredListLoader) b((B_2) obj, (c_2) obj2)).l(q_2.a);
    }

    @Override
    public final Object l(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        b_2.o(obj);
        ArrayList remaining = j_2.u0(((ChartUiState) this.holder.itemsState.getValue()).items);
        MultiActionHandler action = new MultiActionHandler(18, this.filter);
        // ArrayList.removeIf keeps the surviving items in their original order.
        remaining.removeIf(new LambdaPredicate(0, action));
        return remaining;
    }
}
