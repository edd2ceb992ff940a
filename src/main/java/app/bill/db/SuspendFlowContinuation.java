package app.bill.db;

import app.continuation.Continuation;
import app.flow.SuspendDispatch;
import app.suspend.BaseContinuation;

/**
 * The top bit of label is raised and the low bits kept before process is re-entered with this
 * continuation.
 */
public final class SuspendFlowContinuation extends BaseContinuation {
   public int label;
   public Object result;
   public final SuspendDispatch owner;

   public SuspendFlowContinuation(SuspendDispatch owner, Continuation completion) {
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
