/*
 * Holds the state of a suspended BudgetRepository.loadAll call, keeping an iterator and an id
 * across the suspension; invokeSuspend re-enters loadAll with this object.
 */
package app.sync;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumes BudgetRepository.loadAll after suspension.
public final class LoadIteratorContinuation extends ContinuationImpl {
    public Iterator iterator;
    public final BudgetRepository repository;
    public long id;
    public int label;
    public Object result;

    public LoadIteratorContinuation(BudgetRepository budgetRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = budgetRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Setting the sign bit first lets loadAll recognise this continuation as resuming.
        return this.repository.loadAll(0L, this);
    }
}
