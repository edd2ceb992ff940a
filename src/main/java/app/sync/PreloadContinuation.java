/*
 * Resumes setCurrencyUpdateMode on the owning CurrencyRepository: invokeSuspend records the
 * resumed value in result, sets the sign bit of flags to mark a resume, then calls
 * setCurrencyUpdateMode(0, this) again.
 */
package app.sync;

public final class PreloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;

        return owner.setCurrencyUpdateMode(0, this);
    }

    public PreloadContinuation(CurrencyRepository nuU0006, kotlin.coroutines.jvm.internal.ContinuationImpl nuU0007) {
        super(nuU0007);
        this.owner = nuU0006;
    }

    public final CurrencyRepository owner;
    public int flags;
    public Object result;
}
