/*
 * Resume frame for a SuspendBlock. invokeSuspend stores the incoming result, sets the sign bit of
 * label, and then invokes the block again with this frame, returning whatever the block returns.
 */
package app.click;

import app.flow.SuspendBlock;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {

    public Object result;
    public final SuspendBlock callee;
    public int label;

    public DelegatingContinuation(SuspendBlock callee, ContinuationImpl completion) {
        super(completion);
        this.callee = callee;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        SuspendBlock callee = this.callee;
        return callee.invoke(this);
    }
}
