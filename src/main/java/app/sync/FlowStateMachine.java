/*
 * Resumes CollectorHandler.emit: it records the value it was resumed with, ORs 0x80000000 into
 * label so emit sees a resumption, then calls emit(null, this).
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.CollectorHandler;

public final class FlowStateMachine extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectorHandler collector;

    public FlowStateMachine(CollectorHandler collectorHandler, Continuation completion) {
        super(completion);
        this.collector = collectorHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
