/*
 * Resume frame for FilterHost.filter: when resumed it stores the incoming result, sets the sign
 * bit of label and calls filter again with itself, so that call can continue from its saved label.
 */
package app.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterContinuation extends ContinuationImpl {
    public FilterHost host;
    public Object result;
    public int label;
    public final FilterHost delegate;

    public FilterContinuation(FilterHost filterHost, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = filterHost;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.filter(null, this);
    }
}
