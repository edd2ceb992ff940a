/*
 * Resumes findRange on the LedgerRepository given to the constructor: invokeSuspend stores the
 * resumed value in result, sets the sign bit of flags as the resume marker, and calls
 * findRange(null, this).
 */
package app.sync;

public final class ClearContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;

        return owner.findRange(null, this);
    }

    public ClearContinuation(LedgerRepository nuU0006, kotlin.coroutines.jvm.internal.ContinuationImpl nuU0007) {
        super(nuU0007);
        this.owner = nuU0006;
    }

    public final LedgerRepository owner;
    public int flags;
    public Object result;
}
