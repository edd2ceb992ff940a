package app.sync;

import app.work2.UploadWorker;

import coroutines.BaseContinuation;

/**
 * Resumption state for UploadWorker.doWork; each resume re-enters doWork with this object.
 */
public final class UploadWorkerContinuation extends BaseContinuation {
    public Object pendingValue;
    public int labelState;

    public UploadWorkerContinuation(UploadWorker worker, BaseContinuation completion) {
        this.worker = worker;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.pendingValue = $result;
        // The sign bit marks this continuation as resumed.
        this.labelState |= Integer.MIN_VALUE;
        Object result = this.worker.doWork(this);
        return result;
    }

    public final UploadWorker worker;
}
