package app.sync;

public final class ResolveContinuation extends p6.b_2 {

    @Override
    public final Object l(Object $result) {
        this.result = $result;
        // The sign bit of flags is set before re-entering addCustomRate with this object as its
        // last argument.
        this.flags |= Integer.MIN_VALUE;

        return owner.addCustomRate(null, null, this);
    }

    public ResolveContinuation(CurrencyRepository v_2, p6.b_2 v_3) {
        super(v_3);
        this.owner = v_2;
    }

    public j6.f_2 value;
    public String key;
    public final app.sync.CurrencyRepository owner;
    public int flags;
    public Object result;
}
