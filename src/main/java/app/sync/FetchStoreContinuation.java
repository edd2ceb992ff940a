package app.sync;

public final class FetchStoreContinuation extends p6.b_2 {

    @Override
    public final Object l(Object $result) {
        this.result = $result;
        // The sign bit of flags is set before re-entering loadCustomRates with this object.
        this.flags |= Integer.MIN_VALUE;

        return owner.loadCustomRates(null, this);
    }

    public FetchStoreContinuation(CurrencyRepository v_2, p6.b_2 v_3) {
        super(v_3);
        this.owner = v_2;
    }

    public V6.c_2 store;
    public final app.sync.CurrencyRepository owner;
    public int flags;
    public Object result;
}
