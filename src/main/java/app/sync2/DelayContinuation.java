/*
 * Keeps the suspended state of LedgerRowViewModel.loadItem between resumptions. On resumption
 * invokeSuspend stores the incoming result, sets the sign bit of labelState and calls loadItem
 * again with this object.
 */
package app.sync2;

public final class DelayContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int labelState;
    public LedgerRowViewModel source;
    public Object result;
    public final LedgerRowViewModel repository;

    public DelayContinuation(LedgerRowViewModel repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelState |= Integer.MIN_VALUE;
        return repository.loadItem(0L, this);
    }
}
