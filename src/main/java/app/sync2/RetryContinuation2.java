/*
 * Continuation frame for a suspended FilteringFlowCollector.emit call: it keeps the resume result
 * and label, and on resumption calls emit again with a null value and this frame.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation2 extends ContinuationImpl {
    public final FilteringFlowCollector collector;
    public int label;
    public Object result;

    public RetryContinuation2(FilteringFlowCollector collector, Continuation continuation) {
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
