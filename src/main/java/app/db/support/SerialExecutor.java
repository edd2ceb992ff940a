/*
 * Runs submitted commands one at a time on a delegate executor. execute wraps each command
 * together with a reference to this executor and queues it in tasks. When no task is active,
 * drainQueue pops the head, records it in active and hands it to the delegate, so each drain hands
 * on at most one task. Later tasks wait in the queue until drainQueue runs again. The mode is
 * fixed by whichever constructor is used, and it picks both the delegate type and the wrapper
 * class.
 */
package app.db.support;

import app.tasks.TaskRunnable;
import util.SerialTask;
import executors.CoroutineExecutor;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;

public final class SerialExecutor implements Executor {

    // Selects which kind of delegate this executor wraps (0: Executor, 1: ExecutorService, 2: CoroutineExecutor)
    public final int mode;

    public final Executor delegate;

    public final ArrayDeque tasks;

    /**
     * Holds the wrapper last handed to the delegate, or null when the queue was empty at the last
     * drain. Only a null value lets execute start draining.
     */
    public Runnable active;

    /**
     * Guards tasks and active. Java monitors are reentrant, so execute can call drainQueue while
     * it already holds this lock.
     */
    public final Object lock;

    public SerialExecutor(Executor delegate) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(delegate, "executor");
        this.delegate = delegate;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    public final void drainQueue() {
        switch (mode) {
            case 0:
                synchronized (lock) {
                    Object first = tasks.poll();
                    active = (Runnable) first;
                    if (first != null) {
                        delegate.execute((Runnable) first);
                    }
                }
                return;
            case 1:
                Runnable next = (Runnable) tasks.poll();
                active = next;
                if (next != null) {
                    ((ExecutorService) delegate).execute(next);
                }
                return;
            default:
                synchronized (lock) {
                    Runnable snapshot = (Runnable) tasks.poll();
                    active = snapshot;
                    if (snapshot != null) {
                        ((CoroutineExecutor) delegate).execute(snapshot);
                    }
                }
                return;
        }
    }

    @Override
    public final void execute(Runnable command) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(command, "command");
                synchronized (lock) {
                    tasks.offer(new TaskRunnable(2, command, this));
                    // Example: the first execute on an idle executor queues its wrapper and drains
                    // it at once. A second execute before any further drainQueue call only queues,
                    // because active is now set.
                    if (active == null) {
                        drainQueue();
                    }
                }
                return;
            case 1:
                synchronized (lock) {
                    tasks.add(new SerialTask(16, this, command));
                    if (active == null) {
                        drainQueue();
                    }
                }
                return;
            default:
                synchronized (lock) {
                    tasks.add(new TaskRunnable(16, this, command));
                    if (active == null) {
                        drainQueue();
                    }
                }
                return;
        }
    }

    public SerialExecutor(ExecutorService delegate) {
        this.mode = 1;
        this.delegate = delegate;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    public SerialExecutor(CoroutineExecutor delegate) {
        this.mode = 2;
        this.lock = new Object();
        this.tasks = new ArrayDeque<>();
        this.delegate = delegate;
    }
}
