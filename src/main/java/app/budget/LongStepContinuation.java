/*
 * Keeps the state of a suspended FragmentScopeFactory.putLong call in key, value, result and
 * label. On resumption, invokeSuspend stores the result, sets the sign bit of label and calls
 * putLong again with this continuation.
 */
package app.budget;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongStepContinuation extends ContinuationImpl {
    public String key;
    public long value;
    public Object result;
    public int label;

    public LongStepContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return FragmentScopeFactory.putLong(null, null, 0L, this);
    }
}
