/*
 * Continuation passed to CleanupWorker.doWork. Each resume stores the result in pendingValue, sets
 * the sign bit of labelState and calls doWork again with this same object.
 */
package app.sync;

import app.work2.CleanupWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CleanupWorkerContinuation extends ContinuationImpl {
    public Object pendingValue;
    public int labelState;

    public CleanupWorkerContinuation(CleanupWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.pendingValue = $result;
        this.labelState |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }

    public final CleanupWorker worker;
}
