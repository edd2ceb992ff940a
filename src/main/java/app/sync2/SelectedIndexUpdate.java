package app.sync2;

import app.account.Currency2;
import app.bill2.SearchOtherArgs;

/**
 * Replaces the index in selectionState and keeps the account already stored there.
 */
public final class SelectedIndexUpdate extends k6.f_2 implements s6.p_2 {
    public final TransactionsViewModel store;
    public final Integer index;

    public SelectedIndexUpdate(TransactionsViewModel store, Integer index, i6.c_2 completion) {
        super(2, completion);
        this.store = store;
        this.index = index;
    }

    @Override
    public final i6.c_2 b(i6.c_2 completion, Object value) {
        return new SelectedIndexUpdate(this.store, this.index, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        C6.B_2 coroutineScope = (C6.B_2) scope;
        // Builds a fresh instance through b and runs j once with Unit. The value j returns is
        // discarded.
        SelectedIndexUpdate update = (SelectedIndexUpdate) b((i6.c_2) completion, coroutineScope);
        e6.q_2 unit = e6.q_2.a;
        update.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        j6.a_2 suspended = j6.a_2.COROUTINE_SUSPENDED;
        o1.f_2.l(result);
        F6.Z_2 mutableStateFlow = this.store.selectionState;
        Object object;
        Currency2 currency2;
        // Loops until h returns true. Each pass re-reads the state and reuses its account, so the
        // account written always comes from the value handed to h.
        do {
            object = mutableStateFlow.getValue();
            SearchOtherArgs args = (SearchOtherArgs) object;
            currency2 = args.account;
        } while (!mutableStateFlow.h(object, new SearchOtherArgs(currency2, this.index)));
        return e6.q_2.a;
    }
}
