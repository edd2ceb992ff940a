/*
 * Re-enters LedgerRepository.loadHolder when a suspended call resumes, passing itself so the
 * stored label and result travel with the call.
 */
package app.sync;

import j6.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumes LedgerRepository.loadHolder after suspension and wraps its value in a Result.
public final class LoadHolderContinuation extends ContinuationImpl {
    public final LedgerRepository repository;
    public int label;
    public Object result;

    public LoadHolderContinuation(LedgerRepository ledgerRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = ledgerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.repository.loadHolder(null, this);
        // The suspension marker is returned unchanged so the caller keeps waiting; any other value
        // is wrapped in a Result before it is passed up.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
