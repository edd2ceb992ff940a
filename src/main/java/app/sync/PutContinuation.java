package app.sync;

public final class PutContinuation extends p6.b_2 {

    @Override
    public final Object l(Object $result) {
        this.input = $result;
        // The resumed value goes into input, then cacheLedgerCategories is re-entered with this
        // object.
        this.flags |= Integer.MIN_VALUE;

        return owner.cacheLedgerCategories(0L, null, false, false, this);
    }

    public PutContinuation(LedgerRepository nuU0006, p6.b_2 nuU0007) {
        super(nuU0007);
        this.owner = nuU0006;
    }

    public final LedgerRepository owner;
    public int flags;
    public Object input;
}
