/*
 * Continuation passed to ExportWorker.doWork. Each resume stores the result in pendingValue, sets
 * the sign bit of labelState and calls doWork again with this object.
 */
package app.sync;

import app.work2.ExportWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExportWorkerContinuation extends ContinuationImpl {
    public Object pendingValue;
    public int labelState;

    public ExportWorkerContinuation(ExportWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.pendingValue = $result;
        this.labelState |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }

    public final ExportWorker worker;
}
