/*
 * Wraps an ExecutorService in an ExecutorAdapter, uses that adapter both as the coroutine
 * dispatcher and as the target of post, and keeps a Handler on the main looper.
 */
package app.concurrent;


import kotlinx.coroutines.ExecutorsKt;
import binding.ExecutorAdapter;
import coroutines.CoroutineHelper;
import kotlinx.coroutines.CoroutineDispatcher;
import dispatch.MainHandlerCallback;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class TaskRunner {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final MainHandlerCallback mainHandlerCallback = new MainHandlerCallback(3, this);
    public final ExecutorAdapter executor;
    public final CoroutineDispatcher dispatcher;

    public TaskRunner(ExecutorService executorService) {
        this.executor = new ExecutorAdapter(executorService);
        // The dispatcher runs coroutines on the same executor that post uses.
        this.dispatcher = ExecutorsKt.from(executor);
    }

    /**
     * Runs the task on the executor's threads, not on the main looper.
     */
    public final void post(Runnable runnable) {
        executor.execute(runnable);
    }
}
