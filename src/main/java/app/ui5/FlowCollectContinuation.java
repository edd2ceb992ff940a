/*
 * Continuation that resumes a SuspendCall. Each invokeSuspend stores the delivered result, sets
 * the resume flag on label and calls execute again with itself. It returns whatever execute
 * returns, including the suspension marker.
 */
package app.ui5;

import app.coroutine.SuspendCall;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public final SuspendCall flow;
    public int label;

    public FlowCollectContinuation(SuspendCall suspendCall, Continuation continuation) {
        super(continuation);
        this.flow = suspendCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags that this call resumes a suspended invocation
        this.label |= Integer.MIN_VALUE;
        return this.flow.execute(null, this);
    }
}
