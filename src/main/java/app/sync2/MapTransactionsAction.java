package app.sync2;

import app.account.Bill;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import app.calendar.util.ViewUtils;

/**
 * Maps a List of Bill to BillRecord entities in the same order. The list comes from b, not the
 * constructor, so it stays null until b runs.
 */
public final class MapTransactionsAction extends k6.f_2 implements s6.p_2 {
    public Object list;

    public MapTransactionsAction(int arity, i6.c_2 complete) {
        super(arity, complete);
    }

    @Override
    public final i6.c_2 b(i6.c_2 complete, Object value) {
        MapTransactionsAction action = new MapTransactionsAction(2, complete);
        action.list = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MapTransactionsAction)this.b((i6.c_2)p2, (List)p1)).j(e6.q_2.a);
    }

    @Override
    public final Object j(Object v) {
        j6.a_2 suspended = j6.a_2.COROUTINE_SUSPENDED;
        o1.f_2.l(v);
        List list = ((List)this.list);
        Iterable iterable = (Iterable)list;
        // The B result only sets the initial capacity. An empty input gives an empty list, and any
        // element that is not a Bill throws ClassCastException.
        Collection entities = new ArrayList(f6.m_2.B(list, 10));
        for(Object object : iterable) {
            entities.add(ViewUtils.toBillEntity(((Bill)object)));
        }
        return entities;
    }
}
