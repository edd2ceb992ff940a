/*
 * Holds the suspended state of TransactionOwner.read. When resumed, invokeSuspend stores the
 * result, sets the sign bit of state and re-enters read with this continuation.
 */
package app.db.support;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {

    public Object saved;

    public Object value;

    public int state;

    public final TransactionOwner owner;

    public ReadContinuation(TransactionOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return TransactionOwner.read(owner, null, this);
    }
}
