/*
 * Resumes a call on the K6.E_2 given to the constructor: invokeSuspend saves the resumed value in
 * result, sets the sign bit of flags as the resume marker, and calls fetcher.a(null, this).
 */
package app.sync;

public final class FetchOnceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;

        return fetcher.a(null, this);
    }

    public FetchOnceContinuation(K6.E_2 _fetcher, kotlin.coroutines.Continuation callbackDispatcher) {
        super(callbackDispatcher);
        this.fetcher = _fetcher;
    }

    public final K6.E_2 fetcher;
    public Object result;
    public int flags;
}
