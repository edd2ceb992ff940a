/*
 * Continuation for a collect call on a SuspendDispatch that has suspended. invokeSuspend stores
 * the value it is resumed with and marks the label, then calls process again with itself as the
 * continuation.
 */
package app.settings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.flow.SuspendDispatch;

public final class CollectContinuation extends ContinuationImpl {
   public Object result;
   /**
    * The high bit tells process that this is a resumption; the lower bits are left as process set
    * them.
    */
   public int label;
   public final SuspendDispatch upstream;

   public CollectContinuation(final SuspendDispatch upstream, final Continuation continuation) {
      super(continuation);
      this.upstream = upstream;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed before re-entering the collector.
      this.label |= Integer.MIN_VALUE;
      return this.upstream.process(null, this);
   }
}
