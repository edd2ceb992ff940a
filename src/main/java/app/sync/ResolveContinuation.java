/*
 * Resumes addCustomRate on the owning CurrencyRepository: invokeSuspend saves the resumed value in
 * result, sets the sign bit of flags as the resume marker, and calls addCustomRate(null, null,
 * this) again.
 */
package app.sync;

public final class ResolveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;

        return owner.addCustomRate(null, null, this);
    }

    public ResolveContinuation(CurrencyRepository v_2, kotlin.coroutines.jvm.internal.ContinuationImpl v_3) {
        super(v_3);
        this.owner = v_2;
    }

    public kotlin.Pair value;
    public String key;
    public final app.sync.CurrencyRepository owner;
    public int flags;
    public Object result;
}
