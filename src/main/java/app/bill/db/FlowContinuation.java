/*
 * Coroutine continuation for the suspending method a of F6.e_2: on resume it stores the result,
 * sets the label's sign bit, and calls that method again with itself.
 */
package app.bill.db;

public final class FlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final F6.e_2 target;

    public FlowContinuation(F6.e_2 target, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.target.a(null, this);
    }
}
