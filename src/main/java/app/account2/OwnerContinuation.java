/*
 * Continuation for BillRepository.refreshBills, which takes only the continuation. Resuming stores
 * the value, flags label's top bit and re-enters refreshBills with itself, and L$0 is a
 * BillRepository slot for that method.
 */
package app.account2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public BillRepository L$0;
    public Object result;
    public int label;
    public final BillRepository this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshBills(this);
    }

    public OwnerContinuation(BillRepository billRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = billRepository;
    }
}
