/*
 * Resumes removeCustomCurrency on the owning CurrencyRepository: invokeSuspend keeps the resumed
 * value in input rather than result, sets the sign bit of flags, and calls
 * removeCustomCurrency(null, this).
 */
package app.sync;

public final class NameContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object $result) {
        this.input = $result;
        this.flags |= Integer.MIN_VALUE;

        return owner.removeCustomCurrency(null, this);
    }

    public NameContinuation(CurrencyRepository v_2, kotlin.coroutines.jvm.internal.ContinuationImpl v_3) {
        super(v_3);
        this.owner = v_2;
    }

    public Object name;
    public final app.sync.CurrencyRepository owner;
    public int flags;
    public Object result;
    public Object input;
}
