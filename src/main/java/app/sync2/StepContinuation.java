/*
 * Resumption state for StateUpdater2.updateList: beyond label and result it holds lock and owner
 * fields that stay set between calls; invokeSuspend stores the result, sets the sign bit of label
 * and calls updateList again with null and itself.
 */
package app.sync2;

import app.account.Account;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
   public Account lock;
   public int label;
   public StateUpdater2 owner;
   public Object result;
   public final StateUpdater2 stepper;

   public StepContinuation(StateUpdater2 step, Continuation completion) {
      super(completion);
      this.stepper = step;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.stepper.updateList(null, this);
   }
}
