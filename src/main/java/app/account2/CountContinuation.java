/*
 * Continuation for BudgetStore.setSortType. On resume it stores the value, flags label with the
 * top bit and re-enters setSortType with 0 and itself.
 */
package app.account2;

import base.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BudgetStore this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object sortType = this.this$0.setSortType(0, this);
        // COROUTINE_SUSPENDED passes through unwrapped, so the caller still sees the suspension;
        // any other value is wrapped in a Result.
        return sortType == CoroutineSingletons.COROUTINE_SUSPENDED ? sortType : new Result(sortType);
    }

    public CountContinuation(BudgetStore budgetStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = budgetStore;
    }
}
