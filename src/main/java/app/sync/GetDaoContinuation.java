/*
 * Holds the state of a suspended BillSyncService.getDao call; invokeSuspend stores the resumed
 * value and hands this same object back to getDao.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumes BillSyncService.getDao after suspension.
public final class GetDaoContinuation extends ContinuationImpl {
    public final BillSyncService service;
    public int label;
    public Object result;
    public BillSyncService savedService;

    public GetDaoContinuation(BillSyncService billSyncService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = billSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks label as a resumption, while its low bits are kept as they were.
        this.label |= Integer.MIN_VALUE;
        return this.service.getDao(this);
    }
}
