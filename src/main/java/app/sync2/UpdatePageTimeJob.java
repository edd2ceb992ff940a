/*
 * Sets the time on a ReportViewModel's filter: it reads the holder in options, uses it as a
 * MutableStateFlow of BillFilter, and swaps the current BillFilter for a copy carrying timeMs.
 * create and invoke rebuild and run the body with the same view model and time.
 */
package app.sync2;

import app.flow.MutableFlowHolder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import results.CoroutineResults;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UpdatePageTimeJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ReportViewModel target;
   public final long $timeMs;

   public UpdatePageTimeJob(ReportViewModel viewModel, long timeMs, Continuation completion) {
      super(2, completion);
      this.target = viewModel;
      this.$timeMs = timeMs;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new UpdatePageTimeJob(this.target, this.$timeMs, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ((UpdatePageTimeJob) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineResults.throwOnFailure(result);
      // options is read once; the holder it yields must be a MutableStateFlow, or the cast below
      // throws ClassCastException.
      MutableFlowHolder holder = (MutableFlowHolder) this.target.options.getValue();
      long timeMs = this.$timeMs;

      // retry until the compare-and-set wins against concurrent updates
      while (true) {
         MutableStateFlow flow = (MutableStateFlow) holder;
         Object current = flow.getValue();
         // The copy is rebuilt from each freshly read filter, so a concurrent change to its other
         // field is kept; the loop exits only on a successful compareAndSet.
         if (flow.compareAndSet(current, BillFilter.copy$default((BillFilter) current, null, timeMs, 1))) {
            return Unit.INSTANCE;
         }
      }
   }
}
