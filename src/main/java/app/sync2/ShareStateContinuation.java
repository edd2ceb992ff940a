/*
 * Holds the state of a suspended FilteringFlowCollector.emit call: on resume it saves the result
 * in value, sets the sign bit of label and calls emit again with null and itself, so emit carries
 * on from where it suspended.
 */
package app.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ShareStateContinuation extends ContinuationImpl {
   public final FilteringFlowCollector this$0;
   public Object value;
   public int label;

   public ShareStateContinuation(FilteringFlowCollector filteringFlowCollector, Continuation completion) {
      super(completion);
      this.this$0 = filteringFlowCollector;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.value = $result;
      // marks the call as resumed from this continuation
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit((java.lang.Object)null, (Continuation)this);
   }
}
