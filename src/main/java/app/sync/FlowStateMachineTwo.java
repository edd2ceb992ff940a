/*
 * Same resume path as the other emit continuations: store the result, mark label with its sign
 * bit, and hand control back to CollectorHandler.emit with a null value.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.CollectorHandler;

public final class FlowStateMachineTwo extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectorHandler collector;

    public FlowStateMachineTwo(CollectorHandler collectorHandler, Continuation completion) {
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
