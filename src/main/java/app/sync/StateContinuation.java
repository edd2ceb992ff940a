/*
 * Resumes deleteBillTagRefs on the BillTagRepository given to the constructor: invokeSuspend
 * stores the resumed value in result, sets the sign bit of flags to mark a resume, and calls
 * deleteBillTagRefs(null, this).
 */
package app.sync;

public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;

        return owner.deleteBillTagRefs(null, this);
    }

    public StateContinuation(BillTagRepository omid3, kotlin.coroutines.jvm.internal.ContinuationImpl omid4) {
        super(omid4);
        this.owner = omid3;
    }

    public final BillTagRepository owner;
    public int flags;
    public Object result;
}
