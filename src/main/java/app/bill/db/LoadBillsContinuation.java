/*
 * Holds the resumption state of a suspended LedgerDateFilter.emit call and re-enters emit with
 * itself when the coroutine continues.
 */
package app.bill.db;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadBillsContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final LedgerDateFilter owner;

    public LoadBillsContinuation(LedgerDateFilter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on top of the existing state bits, and emit gets null as its value
        // because the real one is kept in result.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
