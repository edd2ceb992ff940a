/*
 * Has the same shape as FlowEmitContinuation. invokeSuspend stores the resumed value, sets the
 * sign bit of labelBits without touching its lower bits, and calls sink.a with null and this
 * object.
 */
package app.sync2;

public final class FlowEmitRetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final F6.H_2 sink;

    public Object result;

    public int labelBits;

    public FlowEmitRetryContinuation(F6.H_2 sink, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.sink = sink;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.sink.a(null, this);
    }
}
