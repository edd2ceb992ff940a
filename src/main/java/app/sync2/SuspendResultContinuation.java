/*
 * Continuation frame for BillSuspendSource.run. Each resume stores the result, sets the sign bit
 * of label by or-ing in Integer.MIN_VALUE, and calls run again with a null first argument and this
 * frame.
 */
package app.sync2;

import app.bill.BillSuspendSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BillSuspendSource source;

    public SuspendResultContinuation(BillSuspendSource billSuspendSource, Continuation continuation) {
        super(continuation);
        this.source = billSuspendSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.run(null, this);
    }
}
