package app.sync2;

/**
 * Sets start, end and mode on the CategoryItem in settingsState through a single copy, so the
 * three change together.
 */
public final class TimeRangeUpdate extends k6.f_2 implements s6.p_2 {
    public final TransactionsViewModel store;

    public final long startMillis;

    public final long endMillis;

    public final int mode;

    public TimeRangeUpdate(TransactionsViewModel store, long startMillis, long endMillis, int mode, i6.c_2 completion) {
        super(2, completion);
        this.store = store;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.mode = mode;
    }

    @Override
    public final i6.c_2 b(i6.c_2 completion, Object value) {
        // Copies all four captured values into the new instance. The scope argument is not used.
        long endMillis = this.endMillis;
        int mode = this.mode;
        return new TimeRangeUpdate(this.store, this.startMillis, endMillis, mode, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        C6.B_2 coroutineScope = (C6.B_2) scope;
        TimeRangeUpdate update = (TimeRangeUpdate) b((i6.c_2) completion, coroutineScope);
        e6.q_2 unit = e6.q_2.a;
        update.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        j6.a_2 suspended = j6.a_2.COROUTINE_SUSPENDED;
        o1.f_2.l(result);
        TransactionsViewModel store = this.store;
        F6.Z_2 mutableStateFlow;
        Object object;
        // No ordering between startMillis and endMillis is enforced; both are stored as given. The
        // loop repeats until h returns true.
        do {
            mutableStateFlow = store.settingsState;
        } while (!mutableStateFlow.h(object = mutableStateFlow.getValue(),
                CategoryItem.copy$default((CategoryItem) object, 0L, this.startMillis, this.endMillis, this.mode, 0, null, null, 0L, null, null, 0, null, 131057)));
        return e6.q_2.a;
    }
}
