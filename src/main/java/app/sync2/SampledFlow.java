/*
 * Flow wrapper that, when collected, collects upstream through a SampledFlowCollector built from
 * the downstream collector and sampleCount, so the caller receives whatever that collector
 * forwards.
 */
package app.sync2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import collectors.SampledFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SampledFlow implements Flow {
   public final Flow upstream;
   public final int sampleCount;

   public SampledFlow(Flow upstream, int sampleCount) {
      this.upstream = upstream;
      this.sampleCount = sampleCount;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      Object outcome = this.upstream.collect(new SampledFlowCollector(collector, this.sampleCount, 1), continuation);
      // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends too; any other outcome
      // is reported as Unit.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
   }
}
