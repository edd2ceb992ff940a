package app.bill.db;

import F6.H_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for the collector's emit. It keeps the resumed result and re-enters emit with this
 * frame.
 */
public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final H_2 collector;

    public RefreshContinuation(H_2 collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of state marks this emit call as a resume rather than a new call.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
