/*
 * Continuation for RebateRepository.loadRates: on resumption it stores the result, sets label's
 * sign bit and calls loadRates with null and itself; the details array is left for that method.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.account.Budget;

public final class ItemsStateMachine extends ContinuationImpl {
    public Budget[] details;
    public Object result;
    public int label;
    public final RebateRepository repository;

    public ItemsStateMachine(RebateRepository rebateRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = rebateRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return repository.loadRates(null, this);
    }
}
