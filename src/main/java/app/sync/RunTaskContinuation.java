/*
 * Continuation handed to TaskRunner.runTask. Alongside the resumed value and label, it carries
 * public fields for a dispatcher, a scope, a ValueHolder, a Bill, a list, two timestamps and an
 * index.
 */
package app.sync;

import app.account.Bill;
import app.work2.SyncWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import lambdas.ValueHolder;

import java.util.List;

public final class RunTaskContinuation extends ContinuationImpl {
    public Object dispatcher;
    public Object coroutineScope;
    public ValueHolder resultHolder;
    public Bill bill;
    public List items;
    public long startTime;
    public long endTime;
    public int index;
    public Object pendingValue;
    public int labelState;

    public RunTaskContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.pendingValue = $result;
        // Sign bit marks the continuation as resumed
        this.labelState |= Integer.MIN_VALUE;
        TaskRunner lock = SyncWorker.lock;
        // Resuming re-enters runTask, with this continuation as its last argument.
        Object result = TaskRunner.runTask(null, 0L, this);
        return result;
    }
}
