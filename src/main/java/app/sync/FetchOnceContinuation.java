package app.sync;

public final class FetchOnceContinuation extends p6.b_2 {

    @Override
    public final Object l(Object $result) {
        this.result = $result;
        // Sets the sign bit of flags, then calls the fetcher's a method again with this object.
        this.flags |= Integer.MIN_VALUE;

        return fetcher.a(null, this);
    }

    public FetchOnceContinuation(K6.E_2 _fetcher, n6.c_2 callbackDispatcher) {
        super(callbackDispatcher);
        this.fetcher = _fetcher;
    }

    public final K6.E_2 fetcher;
    public Object result;
    public int flags;
}
