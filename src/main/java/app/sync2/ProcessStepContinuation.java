/*
 * Resume frame for BudgetStep.process: on resumption it records the result, sets the sign bit of
 * label and calls process again with itself, so that call can pick up from its saved label.
 */
package app.sync2;

import app.budget.BudgetStep;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BudgetStep delegate;

    public ProcessStepContinuation(BudgetStep budgetStep, Continuation continuation) {
        super(continuation);
        this.delegate = budgetStep;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.process(null, this);
    }
}
