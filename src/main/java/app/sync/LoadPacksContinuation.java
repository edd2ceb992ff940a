package app.sync;

public final class LoadPacksContinuation extends p6.b_2 {

    @Override
    public final Object l(Object $result) {
        this.result = $result;
        // Sets the sign bit of flags, then re-enters the static initStandardCurrency with this
        // object.
        this.flags |= Integer.MIN_VALUE;

        return CurrencyRepository.initStandardCurrency(this);
    }

    public LoadPacksContinuation(n6.c_2 callbackDispatcher) {
        super(callbackDispatcher);
    }

    public Object result;
    public int flags;
}
