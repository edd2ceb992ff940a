/*
 * Keeps resume state for a suspended call to a on the owning K6.E_2. invokeSuspend saves the
 * resumed value in result, sets the sign bit of label, and calls a again with this continuation.
 */
package app.budget;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowStepContinuation extends ContinuationImpl {
    public final K6.E_2 owner;
    public Object result;
    public int label;

    public FlowStepContinuation(K6.E_2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.owner.a(null, this);
    }
}
