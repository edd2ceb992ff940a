/*
 * Continuation for SuspendDispatch.process: on resume it stores the result, sets label's top bit
 * and re-enters process(null, this), returning whatever that call returns, the suspend marker
 * included.
 */
package app.settings;

import app.flow.SuspendDispatch;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRunContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendDispatch flow;

   public SuspendRunContinuation(SuspendDispatch flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.process(null, this);
   }
}
