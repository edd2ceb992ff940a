/*
 * Resumes cacheLedgerCategories on the owning LedgerRepository: invokeSuspend keeps the resumed
 * value in input rather than result, sets the sign bit of flags, and calls
 * cacheLedgerCategories(0L, null, false, false, this).
 */
package app.sync;

public final class PutContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object $result) {
        this.input = $result;
        this.flags |= Integer.MIN_VALUE;

        return owner.cacheLedgerCategories(0L, null, false, false, this);
    }

    public PutContinuation(LedgerRepository nuU0006, kotlin.coroutines.jvm.internal.ContinuationImpl nuU0007) {
        super(nuU0007);
        this.owner = nuU0006;
    }

    public final LedgerRepository owner;
    public int flags;
    public Object input;
}
