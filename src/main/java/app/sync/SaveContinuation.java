/*
 * Resumes ensureDefaultRates on owner, the repository passed to the constructor: invokeSuspend
 * records the resumed value in result, sets the sign bit of flags, and calls
 * ensureDefaultRates(this); owner2 is not set here.
 */
package app.sync;

public final class SaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;

        return owner.ensureDefaultRates(this);
    }

    public SaveContinuation(CurrencyRepository v_2, kotlin.coroutines.jvm.internal.ContinuationImpl v_3) {
        super(v_3);
        this.owner = v_2;
    }

    public CurrencyRepository owner2;
    public final app.sync.CurrencyRepository owner;
    public int flags;
    public Object result;
}
