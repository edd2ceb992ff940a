package app.sync2;

import store.AppIconStore;

public final class ApplyIndexContinuation extends k6.b_2 {
    public Object result;
    public int label;
    public final AppIconStore store;

    public ApplyIndexContinuation(AppIconStore store, k6.b_2 complete) {
        super(complete);
        this.store = store;
    }

    @Override
    public final Object j(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Resumes applyIndexAsync with 0 and false fixed. Any non-suspended result is wrapped in
        // e6.h_2.
        Object v = this.store.applyIndexAsync(0, false, this);
        return v == j6.a_2.COROUTINE_SUSPENDED ? v : new e6.h_2(v);
    }
}
