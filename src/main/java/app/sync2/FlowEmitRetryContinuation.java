package app.sync2;

public final class FlowEmitRetryContinuation extends k6.b_2 {
    public final F6.H_2 sink;

    public Object result;

    public int labelBits;

    public FlowEmitRetryContinuation(F6.H_2 sink, i6.c_2 completion) {
        super(completion);
        this.sink = sink;
    }

    @Override
    public final Object j(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        // Sets the sign bit of labelBits, then calls a on sink with null and this object.
        return this.sink.a(null, this);
    }
}
