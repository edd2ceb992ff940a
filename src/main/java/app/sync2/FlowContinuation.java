package app.sync2;

import app.flow.FlowCollector;
import async.Continuation;
import coroutines.SuspendFrame;

/**
 * Suspension frame for the collector's emit, holding its resume label and the last result.
 */
public final class FlowContinuation extends SuspendFrame {
    public final FlowCollector collector;
    public int label;
    public Object result;

    public FlowContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
