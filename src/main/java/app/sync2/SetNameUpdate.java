package app.sync2;

/**
 * Replaces the CategoryItem in settingsState with a copy built by copy$default from the current
 * value and name.
 */
public final class SetNameUpdate extends k6.f_2 implements s6.p_2 {
    public final TransactionsViewModel store;

    public final String name;

    public SetNameUpdate(TransactionsViewModel store, String name, i6.c_2 completion) {
        super(2, completion);
        this.store = store;
        this.name = name;
    }

    @Override
    public final i6.c_2 b(i6.c_2 completion, Object value) {
        return new SetNameUpdate(this.store, this.name, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        C6.B_2 coroutineScope = (C6.B_2) scope;
        SetNameUpdate update = (SetNameUpdate) b((i6.c_2) completion, coroutineScope);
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
        // The copy is rebuilt from the value just read, so each retry starts from the latest item.
        // The loop ends only when h returns true.
        do {
            mutableStateFlow = store.settingsState;
        } while (!mutableStateFlow.h(object = mutableStateFlow.getValue(),
                CategoryItem.copy$default((CategoryItem) object, 0L, 0L, 0L, 0, 0, null, null, 0L, this.name, null, 0, null, 130559)));
        return e6.q_2.a;
    }
}
