/*
 * Resumes loadCustomRates on the owning CurrencyRepository: invokeSuspend records the resumed
 * value in result, sets the sign bit of flags to mark a resume, and calls loadCustomRates(null,
 * this) again.
 */
package app.sync;

public final class FetchStoreContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;

        return owner.loadCustomRates(null, this);
    }

    public FetchStoreContinuation(CurrencyRepository v_2, kotlin.coroutines.jvm.internal.ContinuationImpl v_3) {
        super(v_3);
        this.owner = v_2;
    }

    public kotlinx.serialization.json.Json store;
    public final app.sync.CurrencyRepository owner;
    public int flags;
    public Object result;
}
