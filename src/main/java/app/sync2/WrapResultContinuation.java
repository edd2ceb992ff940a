package app.sync2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WrapResultContinuation extends k6.b_2 {
    public int labelState;
    public final LedgerViewModel repository;
    public Object result;

    public WrapResultContinuation(LedgerViewModel repository, k6.b_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object j(Object result) {
        this.result = result;
        labelState |= Integer.MIN_VALUE;
        Object value = LedgerViewModel.saveIdMap(repository, null, this);
        // The suspension marker passes through unchanged, and any other saveIdMap result is
        // wrapped in e6.h_2.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new e6.h_2(value);
    }
}
