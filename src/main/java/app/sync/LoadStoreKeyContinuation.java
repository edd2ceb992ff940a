/*
 * Holds the state of a suspended BillTagRepository.loadStoreKey call, keeping key across the
 * suspension; invokeSuspend saves the resumed value and re-enters loadStoreKey with this object.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumes BillTagRepository.loadStoreKey after suspension.
public final class LoadStoreKeyContinuation extends ContinuationImpl {
    public String key;
    public final BillTagRepository repository;
    public int label;
    public Object result;

    public LoadStoreKeyContinuation(BillTagRepository billTagRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = billTagRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets loadStoreKey tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadStoreKey(null, this);
    }
}
