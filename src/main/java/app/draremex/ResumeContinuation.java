/*
 * Suspension frame for SuspendDispatch.process. Each resume stores the value in result, marks
 * state, and re-enters process on the same delegate with this frame.
 */
package app.draremex;

import app.flow.SuspendDispatch;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {
    /**
     * The dispatcher whose process call is re-entered on every resume.
     */
    public final SuspendDispatch delegate;
    public Object result;
    public int state;

    public ResumeContinuation(SuspendDispatch suspendDispatch, Continuation continuation) {
        super(continuation);
        this.delegate = suspendDispatch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the state as resumed before re-entering the suspend function
        this.state |= Integer.MIN_VALUE;
        return this.delegate.process(null, this);
    }
}
