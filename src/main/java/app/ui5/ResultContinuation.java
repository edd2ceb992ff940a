/*
 * Continuation that stores each resumed result, flags itself as resumed and re-enters
 * SuspendCollector.collect with itself, so the suspended call can continue.
 */
package app.ui5;

import K6.SuspendCollector;
import p6.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final SuspendCollector continuationBody;
    public Object result;
    public int label;

    public ResultContinuation(SuspendCollector body, n6.Continuation completion) {
        super(completion);
        this.continuationBody = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passing this object back gives collect access to result and label.
        return this.continuationBody.collect(null, this);
    }
}
