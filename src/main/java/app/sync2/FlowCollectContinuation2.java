/*
 * Continuation that stores the resumed value in result, sets the sign bit of label and re-enters
 * collector.invokeSuspend with itself, so the collector's state machine continues with that value.
 */
package app.sync2;

public final class FlowCollectContinuation2 extends k6.BaseContinuation {
    public Object result;
    public int label;
    public final F6.SuspendLambdaBody collector;
    public FlowCollectContinuation2(F6.SuspendLambdaBody collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }
    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        // Flag the resumed call before re-entering the suspending function.
        this.label |= Integer.MIN_VALUE;
        return this.collector.invokeSuspend(null, this);
    }
}
