/*
 * Flow that hands collection to an upstream flow, wrapping each collector in a SuspendDispatch.
 * The tag is 16 for mode 0 and 17 for any other mode.
 */
package app.settings;

import channels.UpstreamFlow;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.flow.SuspendDispatch;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FlowCollectorAdapter implements Flow {
   public final int mode;
   public final UpstreamFlow upstream;

   public FlowCollectorAdapter(final UpstreamFlow upstream, final int mode) {
      this.mode = mode;
      this.upstream = upstream;
   }

   @Override
   public final Object collect(final FlowCollector collector, final Continuation continuation) {
      switch(this.mode) {
         case 0: {
            SuspendDispatch dispatch = new SuspendDispatch(collector, 16);
            Object result = this.upstream.collect(dispatch, continuation);
            // Returns Unit when upstream finished without suspending. Otherwise it passes
            // COROUTINE_SUSPENDED back so that the caller suspends too.
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         }
         default: {
            SuspendDispatch dispatch = new SuspendDispatch(collector, 17);
            Object result = this.upstream.collect(dispatch, continuation);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         }
      }
   }
}
