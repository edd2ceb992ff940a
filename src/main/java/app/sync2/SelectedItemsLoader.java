package app.sync2;

import app.calendar.util.DateUtils;
import app.ledger.model.AccountRate;
import H6.B_2;
import O1.b_2;
import j6.q_2;
import n6.c_2;
import o6.a_2;
import p6.f_2;
import x6.p_2;

import java.util.ArrayList;

/**
 * Coroutine that summarizes items in unit. b passes the same list to each new instance, so changes
 * to it before l runs are included.
 */
public final class SelectedItemsLoader extends f_2 implements p_2 {
    public final ArrayList items;
    public final AccountRate unit;

    public SelectedItemsLoader(ArrayList arrayList, AccountRate accountRate, c_2 continuation) {
        super(2, continuation);
        this.items = arrayList;
        this.unit = accountRate;
    }

    @Override
    public final c_2 b(Object obj, c_2 continuation) {
        return new SelectedItemsLoader(this.items, this.unit, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectedItemsLoader) b((B_2) obj, (c_2) obj2)).l(q_2.a);
    }

    @Override
    public final Object l(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        b_2.o(obj);
        return DateUtils.summarizeSelection(this.items, true, false, false, this.unit, false, 22);
    }
}
