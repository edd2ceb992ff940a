/*
 * Holds the state of a suspended BillCodeFilterCollector.process call. When resumed, it calls
 * process again with itself and a null first argument.
 */
package app.bill.db;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadTasksContinuation extends ContinuationImpl {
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
      // result is stored first, so the resumed value is already on this continuation when process
      // runs again.
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(null, this);
   }
}
