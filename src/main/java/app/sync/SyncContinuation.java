/*
 * Resumes setCustomSymbol on the owning CurrencyRepository: invokeSuspend saves the resumed value
 * in result, sets the sign bit of flags to mark a resume, and calls setCustomSymbol(null, null,
 * null, this) again.
 */
package app.sync;

public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;

        return owner.setCustomSymbol(null, null, null, this);
    }

    public SyncContinuation(CurrencyRepository v_2, kotlin.coroutines.jvm.internal.ContinuationImpl v_3) {
        super(v_3);
        this.owner = v_2;
    }

    public CurrencyRepository owner3;
    public String group;
    public String name;
    public final app.sync.CurrencyRepository owner;
    public int flags;
    public Object result;
}
