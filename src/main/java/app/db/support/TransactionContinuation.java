/*
 * Carries the state of TransactionOwner.transact across suspensions, with cachedOwner and session
 * keeping its locals. When resumed, invokeSuspend records the result, flags the top bit of state
 * and calls transact again with itself.
 */
package app.db.support;

import connection.DatabaseHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransactionContinuation extends ContinuationImpl {

    public TransactionOwner cachedOwner;

    public DatabaseHolder session;

    public Object result;

    public int state;

    public final TransactionOwner transactionOwner;

    public TransactionContinuation(TransactionOwner transactionOwner, ContinuationImpl continuation) {
        super(continuation);
        this.transactionOwner = transactionOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return TransactionOwner.transact(transactionOwner, this);
    }
}
