/*
 * Resumes setStandardCurrencyCode on the CurrencyRepository owner: invokeSuspend records the
 * resumed value in result, sets the sign bit of flags to flag a resume, and re-enters
 * setStandardCurrencyCode(null, this).
 */
package app.sync;

public final class CountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;

        return owner.setStandardCurrencyCode(null, this);
    }

    public CountContinuation(CurrencyRepository v_2, kotlin.coroutines.jvm.internal.ContinuationImpl v_3) {
        super(v_3);
        this.owner = v_2;
    }

    public final CurrencyRepository owner;
    public int flags;
    public Object result;
    public int count;
}
