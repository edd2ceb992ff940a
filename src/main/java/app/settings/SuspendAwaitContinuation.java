/*
 * Continuation used when AppTasks.fetchItem suspends. On resume it stores the result, sets the top
 * bit of label, and calls fetchItem(0, this) again. A finished value is wrapped in SuspendResult,
 * and the suspend marker is passed through unchanged.
 */
package app.settings;

import app.core.SuspendResult;
import app.ui4.AppTasks;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendAwaitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AppTasks loader;

   public SuspendAwaitContinuation(AppTasks loader, ContinuationImpl completion) {
      super(completion);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      result = this.loader.fetchItem(0, this);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new SuspendResult(result);
   }
}
