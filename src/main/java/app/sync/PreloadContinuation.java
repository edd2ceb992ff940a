package app.sync;

public final class PreloadContinuation extends p6.b_2 {

    @Override
    public final Object l(Object $result) {
        this.result = $result;
        // Sets the sign bit of flags, then re-enters setCurrencyUpdateMode with 0 and this object.
        this.flags |= Integer.MIN_VALUE;

        return owner.setCurrencyUpdateMode(0, this);
    }

    public PreloadContinuation(CurrencyRepository nuU0006, p6.b_2 nuU0007) {
        super(nuU0007);
        this.owner = nuU0006;
    }

    public final CurrencyRepository owner;
    public int flags;
    public Object result;
}
