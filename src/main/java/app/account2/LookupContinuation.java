/*
 * Continuation for BudgetStore.getBudget. On resume it saves the value, flags label and re-enters
 * getBudget with null, 0 and itself. It wraps any outcome other than COROUTINE_SUSPENDED in a
 * Result.
 */
package app.account2;

import base.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BudgetStore this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object budget = this.this$0.getBudget(null, 0, this);
        return budget == CoroutineSingletons.COROUTINE_SUSPENDED ? budget : new Result(budget);
    }

    public LookupContinuation(BudgetStore budgetStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = budgetStore;
    }
}
