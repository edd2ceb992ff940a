package app.bill.db;

import app.account.Bill;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives every bill whose billId is in categoryIds the new name, writing the list back into the
 * shared flow state.
 */
public final class LedgerRenameContinuation extends k6.f_2 implements s6.p_2 {
    public final ArrayList categoryIds;
    public final String newName;

    public LedgerRenameContinuation(i6.c_2 continuation, String newName, ArrayList categoryIds) {
        super(2, continuation);
        this.categoryIds = categoryIds;
        this.newName = newName;
    }

    @Override
    public final i6.c_2 b(i6.c_2 continuation, Object value) {
        ArrayList ids = this.categoryIds;
        String name = this.newName;
        LedgerRenameContinuation copy = new LedgerRenameContinuation(continuation, name, ids);
        return copy;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        C6.B_2 coroutineScope = (C6.B_2) scope;
        LedgerRenameContinuation lambda = (LedgerRenameContinuation) this.b((i6.c_2) continuation, coroutineScope);
        e6.q_2 unit = e6.q_2.a;
        lambda.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        j6.a_2 suspended = j6.a_2.COROUTINE_SUSPENDED;
        o1.f_2.l(result);
        e6.j_2 holder = LazyHolder.appHolder;
        F6.P_2 flow = LazyHolder.getFlowHolder();
        F6.Z_2 state;
        Object current;
        ArrayList updated;
        // Retry until the state flow accepts the renamed list.
        do {
            state = (F6.Z_2) flow;
            current = state.getValue();
            Iterable bills = (List) current;
            updated = new ArrayList<>(f6.m_2.B(bills, 10));
            for (Bill bill : (Iterable<Bill>) bills) {
                // contains compares with equals, so the key has to be a Long to match Long
                // entries.
                Long billId = new Long(bill.billId);
                if (this.categoryIds.contains(billId)) {
                    Bill renamed = Bill.copy(bill, 0L, 0, false, 0, 0L, null, null, null, null, null, this.newName,
                            0L, 0L, 0L, 0L, null, null, null, false, false, false, false, null, null, -1025);
                    renamed.copyFrom(bill);
                    bill = renamed;
                }

                updated.add(bill);
            }
        } while (!state.h(current, updated));
        return e6.q_2.a;
    }
}
