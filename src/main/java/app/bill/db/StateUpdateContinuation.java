package app.bill.db;

import app.account.Bill;
import app.bill.ui.ItemListBuilder;
import app.coroutine.CoroutineResults;
import java.util.List;

/**
 * Coroutine body that replaces the shared state flow's value twice: first with the items built
 * from source, then with ComponentHolder's build() result.
 */
public final class StateUpdateContinuation extends k6.f_2 implements s6.p_2 {
    public final Bill source;

    public StateUpdateContinuation(Bill bill, i6.c_2 continuation) {
        super(2, continuation);
        this.source = bill;
    }

    @Override
    public final Object j(Object obj) {
        boolean z;
        List list;
        j6.a_2 coroutineSingletons = j6.a_2.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(obj);
        e6.j_2 lazy = AppHolder.lazy;
        F6.P_2 stateFlow = AppHolder.getStateFlow();
        // Re-reads the value and rebuilds the list on each pass, repeating until h returns true
        // for the value just read.
        do {
            Object value = ((F6.Z_2) stateFlow).getValue();
            List list2 = (List) value;
            Bill bill = this.source;
            // A null source yields f6.s_2.a instead of built items.
            if (bill != null) {
                list = ItemListBuilder.toItems(bill);
            } else {
                list = f6.s_2.a;
            }
            z = ((F6.Z_2) stateFlow).h(value, list);
        } while (!z);
        e6.j_2 lazy2 = AppHolder.lazy;
        F6.P_2 stateFlow2 = AppHolder.getStateFlow();
        Object value2;
        // Runs only after the first loop has succeeded, so the build() result replaces the items
        // just stored.
        do {
            value2 = ((F6.Z_2) stateFlow2).getValue();
            List list3 = (List) value2;
            e6.j_2 lazy3 = AppHolder.lazy;
        } while (!((F6.Z_2) stateFlow2).h(value2, ((ComponentHolder) AppHolder.componentLazy.getValue()).build()));
        return e6.q_2.a;
    }

    @Override
    public final i6.c_2 b(i6.c_2 continuation, Object obj) {
        return new StateUpdateContinuation(this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C6.B_2 coroutineScope = (C6.B_2) obj;
        // Creates a fresh instance through b and runs j directly with unit. j's result is ignored
        // and unit returned.
        StateUpdateContinuation continuation = (StateUpdateContinuation) b((i6.c_2) obj2, coroutineScope);
        e6.q_2 unit = e6.q_2.a;
        continuation.j(unit);
        return unit;
    }
}
