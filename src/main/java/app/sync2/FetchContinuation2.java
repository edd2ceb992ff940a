/*
 * Carries the suspended state of LedgerCheckViewModel.checkFlag, including a Boolean flag, across
 * suspension. On resumption it records the result, sets the sign bit of labelState and re-enters
 * checkFlag with itself as the continuation.
 */
package app.sync2;

public final class FetchContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int labelState;
    public final LedgerCheckViewModel service;
    public Boolean flag;
    public Object result;

    public FetchContinuation2(LedgerCheckViewModel service, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelState |= Integer.MIN_VALUE;
        return service.checkFlag(this);
    }
}
