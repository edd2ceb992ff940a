/*
 * Continuation for CollectorHandler.emit: each resumption saves the result, sets the label's top
 * bit and re-enters emit with a null value and this object as its continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.CollectorHandler;

public final class CollectStateMachine extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectorHandler collector;

    public CollectStateMachine(CollectorHandler collectorHandler, Continuation completion) {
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
