/*
 * Keeps the suspended state of AppTasks.uploadRecord. invokeSuspend saves the value the coroutine
 * resumes with and calls uploadRecord again with this object. The flag and flow fields are not set
 * here.
 */
package app.sync2;

import app.record.RecordEntry;
import app.ui4.AppTasks;

public final class ApplyFlagContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AppTasks owner;

    public boolean flag;

    public RecordEntry flow;

    public Object result;

    public int labelBits;

    public ApplyFlagContinuation(AppTasks owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of labelBits stay
        // as they were.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.uploadRecord(null, false, this);
    }
}
