package app.sync2;

import app.flow.MutableFlowHolder;
import app.flow.MutableStateFlow;
import continuations.Continuation;
import core.UnitResult;
import coroutines.CoroutineScope;
import functions.Action2;
import results.CoroutineResults;
import suspending.SuspendLambda;

/**
 * Writes timeMs into the BillFilter held by ReportViewModel's options holder.
 */
public final class UpdatePageTimeJob extends SuspendLambda implements Action2 {
   public final ReportViewModel target;
   public final long $timeMs;

   public UpdatePageTimeJob(ReportViewModel viewModel, long timeMs, Continuation completion) {
      super(2, completion);
      this.target = viewModel;
      this.$timeMs = timeMs;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new UpdatePageTimeJob(this.target, this.$timeMs, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ((UpdatePageTimeJob) this.create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(UnitResult.INSTANCE);
      return UnitResult.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure result is rethrown before the filter is touched.
      CoroutineResults.throwOnFailure(result);
      MutableFlowHolder holder = (MutableFlowHolder) this.target.options.getValue();
      long timeMs = this.$timeMs;

      // retry until the compare-and-set wins against concurrent updates
      while (true) {
         MutableStateFlow flow = (MutableStateFlow) holder;
         Object current = flow.getValue();
         // current is reread on every pass, so other filter fields changed concurrently are kept,
         // not overwritten. The loop ends only when a set succeeds.
         if (flow.compareAndSet(current, BillFilter.copy$default((BillFilter) current, null, timeMs, 1))) {
            return UnitResult.INSTANCE;
         }
      }
   }
}
