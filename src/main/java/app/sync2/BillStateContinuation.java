/*
 * Holds the state of a suspended SuspendDispatch.process call: on resume it stores the result in
 * groupedItems, flags label and calls process again with null and itself, so the call resumes from
 * its saved label.
 */
package app.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.flow.SuspendDispatch;

public final class BillStateContinuation extends ContinuationImpl {
   public final SuspendDispatch this$1;
   public Object groupedItems;
   public int label;

   public BillStateContinuation(SuspendDispatch dispatch, Continuation completion) {
      super(completion);
      this.this$1 = dispatch;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.groupedItems = $result;
      // marks the call as resumed from this continuation
      this.label |= Integer.MIN_VALUE;
      return this.this$1.process((java.lang.Object)null, (Continuation)this);
   }
}
