/*
 * Holds the state of a suspended BillIdFilterCollector.process call. When resumed, it records the
 * delivered value and re-enters process with itself and a null first argument.
 */
package app.bill.db;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendSourceContinuation extends ContinuationImpl {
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
