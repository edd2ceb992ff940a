/*
 * Holds the state of a suspended SuspendDispatch.process call. On resumption it stores the
 * delivered value, marks label and calls process again with itself and a null first argument.
 */
package app.bill.db;

import kotlin.coroutines.Continuation;
import app.flow.SuspendDispatch;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFlowContinuation extends ContinuationImpl {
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
