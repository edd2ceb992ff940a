/*
 * Resumption state for FilteringFlowCollector.emit: it stores the result, sets the sign bit of
 * label and re-enters emit with itself as continuation and a null value.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation2 extends ContinuationImpl {
   public int label;
   public Object result;
   public final FilteringFlowCollector this$0;

   public DelayContinuation2(FilteringFlowCollector collector, Continuation completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit((Object) null, this);
   }
}
