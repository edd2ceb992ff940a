package app.bill.db;

import app.continuation.Continuation;
import app.suspend.BaseContinuation;

/**
 * Keeps the state in the low bits of label, raises the top bit, then re-enters process.
 */
public final class SuspendSourceContinuation extends BaseContinuation {
   public int label;
   public Object result;
   public final BillIdFilterCollector owner;

   public SuspendSourceContinuation(BillIdFilterCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(null, this);
   }
}
