/*
 * Resumes saveRates on the owning CurrencyRepository: invokeSuspend stores the resumed value in
 * input and sets the sign bit of state, not flags, before calling saveRates(null, false, this)
 * again.
 */
package app.sync;

public final class MergeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object $result) {
        this.input = $result;
        this.state |= Integer.MIN_VALUE;

        return owner.saveRates(null, false, this);
    }

    public MergeContinuation(CurrencyRepository nuU0006, kotlin.coroutines.jvm.internal.ContinuationImpl nuU0007) {
        super(nuU0007);
        this.owner = nuU0006;
    }

    public final CurrencyRepository owner;
    public Object first;
    public int flags;
    public int state;
    public Object input;
    public Object result;
}
