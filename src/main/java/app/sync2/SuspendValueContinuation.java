/*
 * Continuation frame for TaskFilterCollector.collect. Each resume stores the result, sets the sign
 * bit of label by or-ing in Integer.MIN_VALUE, and calls collect again with a null first argument
 * and this frame.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendValueContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaskFilterCollector collector;

    public SuspendValueContinuation(TaskFilterCollector taskFilterCollector, Continuation continuation) {
        super(continuation);
        this.collector = taskFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
