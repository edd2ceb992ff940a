/*
 * Resumes loadCategories on the owning LedgerRepository: invokeSuspend stores the resumed value in
 * input rather than result, sets the sign bit of flags, then calls loadCategories(0L, this) again.
 */
package app.sync;

public final class TimestampContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object $result) {
        this.input = $result;
        this.flags |= Integer.MIN_VALUE;

        return owner.loadCategories(0L, this);
    }

    public TimestampContinuation(LedgerRepository nuU0006, kotlin.coroutines.jvm.internal.ContinuationImpl nuU0007) {
        super(nuU0007);
        this.owner = nuU0006;
    }

    public final LedgerRepository owner;
    public long timestamp;
    public int flags;
    public Object input;
    public Object result;
}
