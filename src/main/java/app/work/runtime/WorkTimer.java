/*
 * Tracks per-WorkId timer tasks and their timeout entries in two maps, both guarded by one lock
 * object. stopTimer removes the timer for an id. Only when a timer was present does it also drop
 * the matching timeout entry and log the stop.
 */
package app.work.runtime;

import common.Logger;
import model.WorkId;
import scheduling.Scheduler;

import java.util.HashMap;

/**
 * Keeps the timers of running work.
 */
public final class WorkTimer {

    /**
     * The {@link Logger} tag we use for {@link WorkTimer}.
     */
    public static final String TAG = Logger.tagWithPrefix("WorkTimer");

    public final Object lock;

    public final Scheduler scheduler;
    public final HashMap timerTasks;
    public final HashMap timeoutTasks;


    public WorkTimer(Scheduler scheduler) {
        super();
        this.timerTasks = new HashMap<>();
        this.timeoutTasks = new HashMap<>();
        this.lock = new Object();
        this.scheduler = scheduler;
    }

    /**
     * Stopping an id that has no timer changes nothing. Both maps are changed under the lock, so
     * another thread using the same lock never sees one removed without the other.
     */
    public final void stopTimer(WorkId workId) {
        synchronized (lock) {
            TimerRunnable taskRemoved = (TimerRunnable) timerTasks.remove(workId);
            if (taskRemoved != null) {
                Logger.get().debug(TAG, "Stopping timer for " + workId);
                timeoutTasks.remove(workId);
            }
        }
    }
}
