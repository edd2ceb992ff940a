/*
 * Keeps the state of a suspended FragmentScopeFactory.putString call in key, value, result and
 * label. On resumption, invokeSuspend stores the result, sets the sign bit of label and calls
 * putString again with this continuation.
 */
package app.budget;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TwoStringStepContinuation extends ContinuationImpl {
    public String key;
    public String value;
    public Object result;
    public int label;

    public TwoStringStepContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return FragmentScopeFactory.putString(null, null, null, this);
    }
}
