/*
 * Re-enters BudgetRepository.load when a suspended call resumes and passes any finished value up
 * as a Result, with this object carrying label and result.
 */
package app.sync;

import j6.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumes BudgetRepository.load after suspension and wraps its value in a Result.
public final class LoadRepositoryContinuation extends ContinuationImpl {
    public final BudgetRepository repository;
    public int label;
    public Object result;

    public LoadRepositoryContinuation(BudgetRepository budgetRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = budgetRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.repository.load(0L, false, 0, this);
        // A COROUTINE_SUSPENDED marker goes back unchanged so the caller keeps suspending; every
        // other value, including null, is wrapped in a new Result.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
