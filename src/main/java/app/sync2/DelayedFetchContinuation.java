/*
 * Keeps the suspended state of BillListViewModel.fetchData. invokeSuspend stores the resumed
 * value, sets the sign bit of labelBits and calls fetchData again with 0L and this object. The
 * store field is not set here.
 */
package app.sync2;

public final class DelayedFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BillListViewModel repo;

    public BillListViewModel store;

    public Object result;

    public int labelBits;

    public DelayedFetchContinuation(BillListViewModel repo, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repo = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repo.fetchData(0L, this);
    }
}
