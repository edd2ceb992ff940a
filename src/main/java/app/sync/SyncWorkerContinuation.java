/*
 * Continuation passed to SyncWorker.doWork. Each resume stores the result in pendingValue, sets
 * the sign bit of labelState and calls doWork again with this object.
 */
package app.sync;

import app.work2.SyncWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncWorkerContinuation extends ContinuationImpl {
    public Object pendingValue;
    public int labelState;

    public SyncWorkerContinuation(SyncWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.pendingValue = $result;
        this.labelState |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }

    public final SyncWorker worker;
}
