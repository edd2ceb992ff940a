/*
 * Continuation frame for the suspending ScreenUpdater.refreshItems. When resumed, it stores the
 * result and calls refreshItems again with itself.
 */
package app.settings;

import androidx.recyclerview.widget.RecyclerView;

import app.bill.ui2.ScreenUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
   public RecyclerView recyclerView;
   public Object result;
   public int label;
   public final ScreenUpdater updater;

   public FetchContinuation(ScreenUpdater updater, Continuation completion) {
      super(completion);
      this.updater = updater;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the frame as resuming while keeping the step number in the low
      // bits intact.
      this.label |= Integer.MIN_VALUE;
      return this.updater.refreshItems(null, this);
   }
}
