/*
 * Resumes resetCurrencySettings on owner2, the repository passed to the constructor: invokeSuspend
 * saves the resumed value in result, sets the sign bit of flags, and calls
 * resetCurrencySettings(this), which takes only the continuation.
 */
package app.sync;

public final class ListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;

        return owner2.resetCurrencySettings(this);
    }

    public ListContinuation(CurrencyRepository v_2, kotlin.coroutines.jvm.internal.ContinuationImpl v_3) {
        super(v_3);
        this.owner2 = v_2;
    }

    public CurrencyRepository owner;
    public final CurrencyRepository owner2;
    public int flags;
    public Object result;
}
