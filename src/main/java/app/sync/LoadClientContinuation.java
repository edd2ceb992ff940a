/*
 * Carries a suspended call on a K6.E_2 owner: invokeSuspend records the resumed value in result,
 * flags label and calls the owner's a method again with this continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumes the owner's suspended call after suspension.
public final class LoadClientContinuation extends ContinuationImpl {
    public final K6.E_2 owner;
    public int label;
    public Object result;

    public LoadClientContinuation(K6.E_2 source, Continuation continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the low bits of label stay
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
