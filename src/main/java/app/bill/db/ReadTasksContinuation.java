package app.bill.db;

import app.continuation.Continuation;
import app.suspend.BaseContinuation;

/**
 * Raises the top bit of label, keeps the state bits, then calls process with this continuation.
 */
public final class ReadTasksContinuation extends BaseContinuation {
   public int label;
   public Object result;
   public final BillCodeFilterCollector owner;

   public ReadTasksContinuation(BillCodeFilterCollector owner, Continuation completion) {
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
