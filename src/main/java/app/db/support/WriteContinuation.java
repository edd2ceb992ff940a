/*
 * Saves the locals of WriteOwner.acquire, namely the owner and the index array, between
 * suspensions. When resumed, invokeSuspend stores the result, sets the top bit of state and calls
 * owner.acquire with a null first argument and this continuation.
 */
package app.db.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteContinuation extends ContinuationImpl {

    public WriteOwner cachedOwner;

    public int[] indices;

    public Object result;

    public int state;

    public final WriteOwner owner;

    public WriteContinuation(WriteOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.acquire(null, this);
    }
}
