/*
 * Continuation for the static BudgetRepository.loadBudgetItems: it has no repository reference of
 * its own, so resuming stores the result, sets label's sign bit and calls loadBudgetItems with 0
 * and itself.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.account.Currency2;
import java.util.Collection;
import java.util.Iterator;

public final class TimeStateMachine extends ContinuationImpl {
    /**
     * Rate, collection and iterator are held for loadBudgetItems and are untouched here.
     */
    public Currency2 rate;
    public Collection collection;
    public Iterator iterator;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        BudgetRepository budgetRepository = BudgetRepository.INSTANCE;
        return BudgetRepository.loadBudgetItems(0L, this);
    }

    public TimeStateMachine(Continuation completion) {
        super(completion);
    }
}
