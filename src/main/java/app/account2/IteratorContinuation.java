/*
 * Continuation for BudgetStore.deleteBudgetsForTimes, with an Iterator slot and a long slot for
 * that method. Resuming flags label's top bit and re-enters the method with 0L and itself.
 */
package app.account2;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public long J$0;
    public Iterator L$0;
    public Object result;
    public int label;
    public final BudgetStore this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteBudgetsForTimes(0L, this);
    }

    public IteratorContinuation(BudgetStore budgetStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = budgetStore;
    }
}
