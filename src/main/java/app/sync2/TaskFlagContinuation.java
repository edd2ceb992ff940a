/*
 * Keeps the suspended state of AppTasks.applyFlag. invokeSuspend stores the resumed value, sets
 * the sign bit of labelBits and calls applyFlag on owner with false and this object. The tasks and
 * flag fields are not set here.
 */
package app.sync2;

import app.ui4.AppTasks;

public final class TaskFlagContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AppTasks tasks;

    public boolean flag;

    public Object result;

    public int labelBits;

    public final AppTasks owner;

    public TaskFlagContinuation(AppTasks owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.applyFlag(false, this);
    }
}
