/*
 * Resumption state for AppIconStore.applyIndexAsync, which is re-entered with index 0, false and
 * this continuation.
 */
package app.sync2;

import store.AppIconStore;

public final class ApplyIndexContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AppIconStore store;

    public ApplyIndexContinuation(AppIconStore store, kotlin.coroutines.jvm.internal.ContinuationImpl complete) {
        super(complete);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object v = this.store.applyIndexAsync(0, false, this);
        // The suspension marker is passed through as it is; any other return value is wrapped in
        // kotlin.Result before it goes back to the caller.
        return v == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? v : new kotlin.Result(v);
    }
}
