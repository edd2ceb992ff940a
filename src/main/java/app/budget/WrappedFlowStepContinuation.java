/*
 * Keeps resume state for a suspended WrappedFlow.emit call. invokeSuspend records the resumed
 * value in result, sets the sign bit of label, and calls emit on the owner again, passing this
 * continuation in place of a value.
 */
package app.budget;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WrappedFlowStepContinuation extends ContinuationImpl {
    public final WrappedFlow owner;
    public Object result;
    public int label;

    public WrappedFlowStepContinuation(WrappedFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
