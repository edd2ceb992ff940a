/*
 * Continuation for BudgetStore.getCustomDayAvgEnabled. On resume it keeps the incoming value in
 * result, marks label with the top bit and re-enters that method with false and itself.
 */
package app.account2;

import base.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BudgetStore this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object customDayAvgEnabled = this.this$0.getCustomDayAvgEnabled(false, this);
        // A suspension marker is returned unchanged, and any other value is wrapped in a Result
        // for the caller.
        return customDayAvgEnabled == CoroutineSingletons.COROUTINE_SUSPENDED ? customDayAvgEnabled : new Result(customDayAvgEnabled);
    }

    public FlagContinuation(BudgetStore budgetStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = budgetStore;
    }
}
