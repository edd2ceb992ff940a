package app.sync;

public final class NameContinuation extends p6.b_2 {

    @Override
    public final Object l(Object $result) {
        this.input = $result;
        // The resumed value goes into input, then removeCustomCurrency is re-entered with this
        // object.
        this.flags |= Integer.MIN_VALUE;

        return owner.removeCustomCurrency(null, this);
    }

    public NameContinuation(CurrencyRepository v_2, p6.b_2 v_3) {
        super(v_3);
        this.owner = v_2;
    }

    public Object name;
    public final app.sync.CurrencyRepository owner;
    public int flags;
    public Object result;
    public Object input;
}
