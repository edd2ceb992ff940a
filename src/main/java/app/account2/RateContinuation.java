/*
 * Continuation for BudgetStore.getAverageDaily, with long, BudgetStore and String slots. On resume
 * it saves the value, flags label's top bit and re-enters getAverageDaily with 0L, null and
 * itself.
 */
package app.account2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RateContinuation extends ContinuationImpl {
    public long J$0;
    public BudgetStore L$0;
    public String L$1;
    public Object result;
    public int label;
    public final BudgetStore this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getAverageDaily(0L, null, this);
    }

    public RateContinuation(BudgetStore budgetStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = budgetStore;
    }
}
