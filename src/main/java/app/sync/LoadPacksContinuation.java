/*
 * Resumes the static CurrencyRepository.initStandardCurrency: invokeSuspend keeps the resumed
 * value in result, sets the sign bit of flags to mark a resume, and calls
 * initStandardCurrency(this) again.
 */
package app.sync;

public final class LoadPacksContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;

        return CurrencyRepository.initStandardCurrency(this);
    }

    public LoadPacksContinuation(kotlin.coroutines.Continuation callbackDispatcher) {
        super(callbackDispatcher);
    }

    public Object result;
    public int flags;
}
