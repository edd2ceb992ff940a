/*
 * Continuation for BudgetRepository.averageDailyAmount, re-entered with 0, null and itself after
 * the result is stored and the top bit of label is set.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedStateMachine extends ContinuationImpl {
    /**
     * Owner, period and timestamp are slots for that method and are not used in this class.
     */
    public BudgetRepository currentOwner;
    public String period;
    public long timestamp;
    public Object result;
    public int label;
    public final BudgetRepository repository;

    public TimedStateMachine(BudgetRepository budgetRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = budgetRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return repository.averageDailyAmount(0L, null, this);
    }
}
