/*
 * Continuation that resumes SuspendDispatch.process. invokeSuspend saves the value, sets the top
 * bit of label and calls process with null and itself, returning whatever that call returns.
 */
package app.account2;

import app.flow.SuspendDispatch;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatch this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }

    public FlowContinuation(SuspendDispatch suspendDispatch, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendDispatch;
    }
}
