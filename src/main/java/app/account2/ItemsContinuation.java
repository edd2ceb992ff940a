/*
 * Continuation for BillRepository.saveBills. Its SavingGoal array, single SavingGoal, Currency2
 * and two int fields are slots for saveBills across suspensions. Resuming stores the value, sets
 * label's top bit and calls saveBills with null and itself.
 */
package app.account2;

import app.account.Currency2;
import app.account.SavingGoal;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemsContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public SavingGoal[] L$0;
    public SavingGoal L$1;
    public Currency2 L$2;
    public Object result;
    public int label;
    public final BillRepository this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveBills(null, this);
    }

    public ItemsContinuation(BillRepository billRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = billRepository;
    }
}
