/*
 * Keeps the resume state for BillIdFilterCollector.emit. On resumption it stores the result, marks
 * state and re-enters emit with itself.
 */
package app.bill.db;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveMoneyContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final BillIdFilterCollector collector;

    public SaveMoneyContinuation(BillIdFilterCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of state lets emit tell this resumption from a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
