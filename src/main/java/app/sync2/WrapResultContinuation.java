/*
 * Resumes LedgerViewModel.saveIdMap after a suspension and adapts its return value. The suspension
 * marker passes through untouched, while any other value is boxed in kotlin.Result before it is
 * returned.
 */
package app.sync2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WrapResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int labelState;
    public final LedgerViewModel repository;
    public Object result;

    public WrapResultContinuation(LedgerViewModel repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelState |= Integer.MIN_VALUE;
        Object value = LedgerViewModel.saveIdMap(repository, null, this);
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new kotlin.Result(value);
    }
}
