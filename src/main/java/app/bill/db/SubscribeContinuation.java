/*
 * Keeps the resume state for H_2.emit. When resumed, it records the result and calls emit again
 * with itself as the continuation.
 */
package app.bill.db;

import F6.H_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubscribeContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final H_2 collector;

    public SubscribeContinuation(H_2 collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the resumed state before re-entering emit
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
