package app.sync;

public final class ToggleContinuation extends p6.b_2 {

    @Override
    public final Object l(Object $result) {
        this.input = $result;
        // The resumed value goes into input, then fetchRemoteRates is re-entered with false and
        // this object.
        this.flags |= Integer.MIN_VALUE;

        return owner.fetchRemoteRates(false, this);
    }

    public ToggleContinuation(CurrencyRepository nuU0006, p6.b_2 nuU0007) {
        super(nuU0007);
        this.owner = nuU0006;
    }

    public final CurrencyRepository owner;
    public remote.RatePack pack;
    public boolean enabled;
    public int flags;
    public Object input;
    public Object result;
}
