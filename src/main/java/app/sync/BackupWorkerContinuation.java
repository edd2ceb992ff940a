package app.sync;

import app.work2.BackupWorker;

import coroutines.BaseContinuation;

/**
 * Resumption state for BackupWorker.doWork; each resume re-enters doWork with this object.
 */
public final class BackupWorkerContinuation extends BaseContinuation {
    public Object pendingValue;
    public int labelState;

    public BackupWorkerContinuation(BackupWorker worker, BaseContinuation completion) {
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

    public final BackupWorker worker;
}
