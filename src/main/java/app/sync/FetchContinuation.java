/*
 * Resumes syncRatesFor on the owning CurrencyRepository; unlike most of these continuations,
 * invokeSuspend stores the resumed value in input rather than result, then sets the sign bit of
 * flags and calls syncRatesFor(null, this).
 */
package app.sync;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object $result) {
        this.input = $result;
        this.flags |= Integer.MIN_VALUE;

        return owner.syncRatesFor(null, this);
    }

    public FetchContinuation(CurrencyRepository nuU0006, kotlin.coroutines.jvm.internal.ContinuationImpl nuU0007) {
        super(nuU0007);
        this.owner = nuU0006;
    }

    public final CurrencyRepository owner;
    public boolean loaded;
    public int flags;
    public Object input;
    public String key;
    public int index;
    public Object result;
}
