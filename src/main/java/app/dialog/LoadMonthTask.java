package app.dialog;

import app.account2.LedgerSync;

/**
 * Returns LedgerSync.getLedgerTitle for the captured value directly from j.
 */
public final class LoadMonthTask extends k6.f_2 implements s6.p_2 {
    public final long $month;

    public LoadMonthTask(long j, i6.c_2 continuation) {
        super(2, continuation);
        this.$month = j;
    }

    /**
     * Builds a fresh task with the same captured value for each run; the second argument is not
     * used.
     */
    @Override
    public final i6.c_2 b(i6.c_2 continuation, Object obj) {
        return new LoadMonthTask(this.$month, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C6.B_2 coroutineScope = (C6.B_2) obj;
        return ((LoadMonthTask) b((i6.c_2) obj2, coroutineScope)).j(e6.q_2.a);
    }

    @Override
    public final Object j(Object obj) {
        j6.a_2 suspended = j6.a_2.COROUTINE_SUSPENDED;
        o1.f_2.l(obj);
        LedgerSync ledgerSync = LedgerSync.INSTANCE;
        return LedgerSync.getLedgerTitle(this.$month);
    }
}
