/*
 * Adapts an upstream flow by wrapping each downstream collector in an ItemFilterFlow and passing
 * that wrapper to the upstream's collect. The int kind fixed at construction picks the wrapper's
 * mode, and delayMillis goes through unchanged. Collection returns Unit once the upstream
 * finishes, or the suspension marker while it is still running.
 */
package app.bill.db;

import app.backup.ItemFilterFlow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.flow.SuspendingFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DelayedFlowCollector implements Flow {
   public final long delayMillis;
   /**
    * Kinds 0 to 3 map to ItemFilterFlow modes one higher, so kind 2 gives mode 3. Any other value,
    * such as 7 or -1, takes the default branch with mode 0.
    */
   public final int kind;
   public final Flow upstream;

   public DelayedFlowCollector(Flow upstream, long delayMillis, int kind) {
      this.kind = kind;
      this.upstream = upstream;
      this.delayMillis = delayMillis;
   }

   @Override
   public final Object collect(FlowCollector flowCollector, Continuation continuation) {
      Object result;
      ItemFilterFlow itemFilterFlow;
      switch (this.kind) {
         case 0:
            itemFilterFlow = new ItemFilterFlow(flowCollector, this.delayMillis, 1);
            // Kinds 0 to 3 cast upstream to SuspendingFlow, so for them it must be one or the cast
            // throws ClassCastException. Only the default branch calls it through plain Flow.
            result = ((SuspendingFlow)this.upstream).collect(itemFilterFlow, continuation);
            /*
             * 把result的值和COROUTINE_SUSPENDED进行比较，看是否为同一个对象，如果是悬挂则返回该标记
             * 不是悬挂则执行完毕返回Unit
             */
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         case 1:
            itemFilterFlow = new ItemFilterFlow(flowCollector, this.delayMillis, 2);
            result = ((SuspendingFlow)this.upstream).collect(itemFilterFlow, continuation);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         case 2:
            itemFilterFlow = new ItemFilterFlow(flowCollector, this.delayMillis, 3);
            result = ((SuspendingFlow)this.upstream).collect(itemFilterFlow, continuation);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         case 3:
            itemFilterFlow = new ItemFilterFlow(flowCollector, this.delayMillis, 4);
            result = ((SuspendingFlow)this.upstream).collect(itemFilterFlow, continuation);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         default:
            itemFilterFlow = new ItemFilterFlow(flowCollector, this.delayMillis, 0);
            result = this.upstream.collect(itemFilterFlow, continuation);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
   }
}
