package app.sync;

public final class TimestampContinuation extends p6.b_2 {

    @Override
    public final Object l(Object $result) {
        this.input = $result;
        // The resumed value goes into input, then loadCategories is re-entered with 0 and this
        // object.
        this.flags |= Integer.MIN_VALUE;

        return owner.loadCategories(0L, this);
    }

    public TimestampContinuation(LedgerRepository nuU0006, p6.b_2 nuU0007) {
        super(nuU0007);
        this.owner = nuU0006;
    }

    public final LedgerRepository owner;
    public long timestamp;
    public int flags;
    public Object input;
    public Object result;
}
