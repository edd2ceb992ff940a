/*
 * Holds the state of a suspended BillSyncService.loadSlotList call; plans, index and size are
 * stored here so they survive the suspension, and invokeSuspend re-enters loadSlotList with this
 * object.
 */
package app.sync;

import app.account.SavingGoal;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumes BillSyncService.loadSlotList after suspension.
public final class LoadSlotListContinuation extends ContinuationImpl {
    public final BillSyncService service;
    public int index;
    public SavingGoal[] plans;
    public int size;
    public int label;
    public Object result;

    public LoadSlotListContinuation(BillSyncService billSyncService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = billSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption without touching the low bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.service.loadSlotList(null, this);
    }
}
