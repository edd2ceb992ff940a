/*
 * Resumption state for AppIconStore.syncAppIconIndex: the result is stored, label gets its sign
 * bit, and syncAppIconIndex is called again with this continuation.
 */
package app.sync2;

import store.AppIconStore;

public final class SyncIconIndexContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AppIconStore store;

    public SyncIconIndexContinuation(AppIconStore store, kotlin.coroutines.jvm.internal.ContinuationImpl complete) {
        super(complete);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.store.syncAppIconIndex(this);
    }
}
