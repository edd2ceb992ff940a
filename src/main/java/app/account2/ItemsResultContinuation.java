/*
 * Continuation for BillRepository.saveBillsInOrder, with a SavingGoal array and two int slots for
 * that method. Resuming stores the value, sets label's top bit and re-enters saveBillsInOrder with
 * null and itself.
 */
package app.account2;

import app.account.SavingGoal;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemsResultContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public SavingGoal[] L$0;
    public Object result;
    public int label;
    public final BillRepository this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveBillsInOrder(null, this);
    }

    public ItemsResultContinuation(BillRepository billRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = billRepository;
    }
}
