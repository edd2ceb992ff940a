/*
 * Resumes fetchRemoteRates on the owning CurrencyRepository: invokeSuspend stores the resumed
 * value in input rather than result, sets the sign bit of flags as the resume marker, and calls
 * fetchRemoteRates(false, this).
 */
package app.sync;

public final class ToggleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object $result) {
        this.input = $result;
        this.flags |= Integer.MIN_VALUE;

        return owner.fetchRemoteRates(false, this);
    }

    public ToggleContinuation(CurrencyRepository nuU0006, kotlin.coroutines.jvm.internal.ContinuationImpl nuU0007) {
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
