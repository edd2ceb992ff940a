package app.work.runtime;

import androidx.work.impl.WorkDatabase;

import app.concurrent.TaskRunner;
import app.work.runner.TaskExecutor;
import common.Logger;
import androidx.work.impl.model.WorkSpecDao;

/**
 * Holds the foreground processor, the task executor and the work spec store
 * used when running work in the foreground.
 */
public final class WorkForegroundUpdater {

    static {
        // The returned tag is discarded; only the call's effects at class load remain.
        Logger.tagWithPrefix("WMFgUpdater");
    }

    public final WorkSpecDao mWorkSpecDao;
    public final TaskExecutor mTaskExecutor;
    public final TaskRunner foregroundProcessor;

    /**
     * Only the work spec store is taken from the database; the database itself is not kept.
     */
    public WorkForegroundUpdater(WorkDatabase workDatabase, TaskRunner foregroundProcessor,
            TaskExecutor taskExecutor) {
        super();
        this.mTaskExecutor = taskExecutor;
        this.foregroundProcessor = foregroundProcessor;
        this.mWorkSpecDao = workDatabase.B();
    }
}
