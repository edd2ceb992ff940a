package app.sync2;

import collectors.SampledFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final SampledFlowCollector this$0;

   public FlowCollectContinuation(SampledFlowCollector collector, Continuation completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Keeps the resumed result and re-enters emit with this same object, so the collector
      // continues from its saved label.
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit((Object) null, this);
   }
}
