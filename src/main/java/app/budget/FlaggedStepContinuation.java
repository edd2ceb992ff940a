/*
 * Keeps the state of a suspended FragmentScopeFactory.putBoolean call. key and value persist
 * across the suspension, result receives the resumed value, and label tracks the step.
 * invokeSuspend stores the result and calls putBoolean again with this object.
 */
package app.budget;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlaggedStepContinuation extends ContinuationImpl {
    public String key;
    public boolean value;
    public Object result;
    public int label;

    public FlaggedStepContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this call as a resumption.
        this.label |= 0x80000000;
        return FragmentScopeFactory.putBoolean(null, null, false, this);
    }
}
