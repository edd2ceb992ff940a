package app.sync2;

public final class SyncContinuation extends p6.b_2 {
    public Object result;
    public int labelBits;
    public final TaskFilterCollector source;

    public SyncContinuation(TaskFilterCollector source, n6.c_2 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.source.a(null, this);
    }
}
