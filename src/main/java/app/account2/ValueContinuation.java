/*
 * Continuation for BudgetStore.getCustomDayAvg. On resume it records the value, sets label's top
 * bit and calls getCustomDayAvg with false, null and itself. Any result other than
 * COROUTINE_SUSPENDED comes back wrapped in a Result.
 */
package app.account2;

import base.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BudgetStore this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object customDayAvg = this.this$0.getCustomDayAvg(false, null, this);
        return customDayAvg == CoroutineSingletons.COROUTINE_SUSPENDED ? customDayAvg : new Result(customDayAvg);
    }

    public ValueContinuation(BudgetStore budgetStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = budgetStore;
    }
}
