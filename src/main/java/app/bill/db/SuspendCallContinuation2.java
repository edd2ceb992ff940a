/*
 * Holds a second, separate state for a suspended ItemFilterFlow.process call. When resumed, it
 * keeps the delivered value in result and re-enters process with itself and a null first argument.
 */
package app.bill.db;

import app.backup.ItemFilterFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation2 extends ContinuationImpl {
   public int label;
   public Object result;
   public final ItemFilterFlow owner;

   public SuspendCallContinuation2(ItemFilterFlow owner, Continuation completion) {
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
