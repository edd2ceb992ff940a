/*
 * Resume object for BillFlowContinuation.collectBills. It saves the result in input, sets the sign
 * bit of resumeLabel, and calls collectBills again with null as the first argument and itself as
 * the continuation.
 */
package app.bill;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation resume wrapper for {@code BillFlowContinuation.collectBills(...)}.
 */
public final class ObserveBillsContinuation extends ContinuationImpl {
   public int resumeLabel;

   public Object input;

   public final BillFlowContinuation owner;

   public ObserveBillsContinuation(BillFlowContinuation owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      this.resumeLabel |= Integer.MIN_VALUE;
      return this.owner.collectBills(null, this);
   }
}
