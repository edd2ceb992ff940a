/*
 * Keeps the resume state for H_2.emit. On resumption it stores the result, marks state and
 * re-enters emit with itself.
 */
package app.bill.db;

import F6.H_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExchangeContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final H_2 collector;

    public ExchangeContinuation(H_2 collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of state marks this call to emit as a resumption.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
