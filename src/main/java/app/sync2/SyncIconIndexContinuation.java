package app.sync2;

import store.AppIconStore;

public final class SyncIconIndexContinuation extends k6.b_2 {
    public Object result;
    public int label;
    public final AppIconStore store;

    public SyncIconIndexContinuation(AppIconStore store, k6.b_2 complete) {
        super(complete);
        this.store = store;
    }

    @Override
    public final Object j(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // The result of syncAppIconIndex is returned as is, with no e6.h_2 wrapping.
        return this.store.syncAppIconIndex(this);
    }
}
