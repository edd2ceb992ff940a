package app.sync2;

import app.flow.MutableFlowHolder;
import app.flow.MutableStateFlow;
import continuations.Continuation;
import core.UnitResult;
import coroutines.CoroutineHelper;
import coroutines.CoroutineScope;
import functions.Action2;
import results.CoroutineResults;
import suspending.SuspendLambda;

/**
 * Writes updatedAt into the CategoryItem state after LoadLedgerIdCacheTask has run.
 * resolveTimestamp launches it with 0 to reset an id that fails its check.
 */
public final class ResetTimestampJob extends SuspendLambda implements Action2 {
   public final long $updatedAt;
   public final PageStateViewModel this$0;

   public ResetTimestampJob(long updatedAt, PageStateViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.$updatedAt = updatedAt;
      this.this$0 = viewModel;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new ResetTimestampJob(this.$updatedAt, this.this$0, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ((ResetTimestampJob) this.create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(UnitResult.INSTANCE);
      return UnitResult.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineResults.throwOnFailure(result);
      // runBlocking waits for the cache task, so the state changes only after it ends. An
      // exception from it leaves the state untouched.
      CoroutineHelper.runBlocking(new LoadLedgerIdCacheTask(this.$updatedAt, null));
      MutableFlowHolder holder = this.this$0.getStateHolder();
      long updatedAt = this.$updatedAt;

      // retry until the compare-and-set wins against concurrent updates
      while (true) {
         MutableStateFlow flow = (MutableStateFlow) holder;
         Object current = flow.getValue();
         // current is reread on every pass, so values set concurrently are not overwritten with
         // stale data. The loop ends only on a successful set.
         if (flow.compareAndSet(current, CategoryItem.copy$default((CategoryItem) current, updatedAt, 0L, 0L, 0, 0, null, null, 0L, null, null, 0, null, 131070))) {
            return UnitResult.INSTANCE;
         }
      }
   }
}
