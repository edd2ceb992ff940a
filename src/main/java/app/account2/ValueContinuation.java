package app.account2;

import base.Result;
import intrinsics.CoroutineSingletons;
import suspending.BaseContinuation;

/**
 * Continuation passed back into BudgetStore.getCustomDayAvg.
 */
public final class ValueContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final BudgetStore this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object customDayAvg = this.this$0.getCustomDayAvg(false, null, this);
        // The suspended marker passes through unchanged, and any other value is wrapped in a
        // Result.
        return customDayAvg == CoroutineSingletons.COROUTINE_SUSPENDED ? customDayAvg : new Result(customDayAvg);
    }

    public ValueContinuation(BudgetStore budgetStore, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = budgetStore;
    }
}
