/*
 * Resumes loadSummary on the owning LedgerRepository: invokeSuspend keeps the resumed value in
 * result, sets the sign bit of flags to mark resumption, then calls loadSummary(0L, this) again.
 */
package app.sync;

public final class DelayContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;

        return owner.loadSummary(0L, this);
    }

    public DelayContinuation(LedgerRepository nuU0006, kotlin.coroutines.jvm.internal.ContinuationImpl nuU0007) {
        super(nuU0007);
        this.owner = nuU0006;
    }

    public final LedgerRepository owner;
    public int flags;
    public Object result;
}
