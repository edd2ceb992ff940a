/*
 * Holds the state of a suspended BindingWorker.process call: on resume it stores the result in
 * fiat, sets the sign bit of label and calls process again with null and itself, so it continues
 * from the saved label.
 */
package app.sync2;

import app.binding.BindingWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RateContinuation extends ContinuationImpl {
   public Object fiat;
   public int label;
   public final BindingWorker step;

   public RateContinuation(BindingWorker bindingWorker, Continuation completion) {
      super(completion);
      this.step = bindingWorker;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.fiat = $result;
      // marks the call as resumed from this continuation
      this.label |= Integer.MIN_VALUE;
      return this.step.process((java.lang.Object)null, (Continuation)this);
   }
}
