/*
 * Holds the state of a suspended BillSyncService.loadSlots call; rate, plan, plans, index and size
 * live in fields so they outlast the suspension, and invokeSuspend calls loadSlots again with this
 * object.
 */
package app.sync;


import app.account.Currency2;

import app.account.SavingGoal;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumes BillSyncService.loadSlots after suspension.
public final class LoadSlotsContinuation extends ContinuationImpl {
    public Currency2 rate;
    public SavingGoal plan;
    public SavingGoal[] plans;
    public int index;
    public int size;
    public final BillSyncService service;
    public int label;
    public Object result;

    public LoadSlotsContinuation(BillSyncService billSyncService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = billSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so the step held in the low bits of label is kept.
        this.label |= Integer.MIN_VALUE;
        return this.service.loadSlots(null, this);
    }
}
