package app.sync;

import app.coroutines.Continuation;
import app.coroutines.internal.ContinuationImpl;
import app.model.AccountRate;
import java.util.Collection;
import java.util.Iterator;

/**
 * Continuation for the static loadBudgetItems, keeping rate, collection and iterator across
 * suspension.
 */
public final class TimeStateMachine extends ContinuationImpl {
    public AccountRate rate;
    public Collection collection;
    public Iterator iterator;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        BudgetRepository budgetRepository = BudgetRepository.INSTANCE;
        // No owner is needed because loadBudgetItems is static. The sign bit above marks the
        // resumption.
        return BudgetRepository.loadBudgetItems(0L, this);
    }

    public TimeStateMachine(Continuation completion) {
        super(completion);
    }
}
