/*
 * Holds the resumption state of a suspended CategoryDateFilter.invokeSuspend call, keeping the
 * value it resumes with and re-entering that owner when the coroutine continues.
 */
package app.bill.db;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BillCategoryContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final CategoryDateFilter owner;

    public BillCategoryContinuation(CategoryDateFilter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is ORed in and the lower bits of state are kept. The owner is then called
        // with null as its first argument, and it reads the resumed value from result.
        this.state |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(null, this);
    }
}
