package app.sync;

public final class ClearContinuation extends p6.b_2 {

    @Override
    public final Object l(Object $result) {
        this.result = $result;
        // Sets the sign bit of flags, then re-enters findRange with this object as its last
        // argument.
        this.flags |= Integer.MIN_VALUE;

        return owner.findRange(null, this);
    }

    public ClearContinuation(LedgerRepository nuU0006, p6.b_2 nuU0007) {
        super(nuU0007);
        this.owner = nuU0006;
    }

    public final LedgerRepository owner;
    public int flags;
    public Object result;
}
