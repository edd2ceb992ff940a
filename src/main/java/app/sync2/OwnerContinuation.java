/*
 * Resumes PendingCheck.isPending. invokeSuspend keeps the resumed result, sets the top bit of
 * labelBits and calls isPending on owner with this continuation as its only argument.
 */
package app.sync2;

public final class OwnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Boolean checked;
    public Object result;
    public int labelBits;
    public final PendingCheck owner;

    public OwnerContinuation(PendingCheck owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.isPending(this);
    }
}
