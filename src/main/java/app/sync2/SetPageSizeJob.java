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
 * Writes value into the CategoryItem held by the view model's lazy state holder, but only after
 * SaveBillTypeCacheTask has run with the same value.
 */
public final class SetPageSizeJob extends SuspendLambda implements Action2 {
   public final PageStateViewModel this$0;
   public final int value$inlined;

   public SetPageSizeJob(int value, PageStateViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.this$0 = viewModel;
      this.value$inlined = value;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new SetPageSizeJob(this.value$inlined, this.this$0, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ((SetPageSizeJob) this.create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(UnitResult.INSTANCE);
      return UnitResult.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineResults.throwOnFailure(result);
      // runBlocking holds this job until the save task finishes, so the state changes only after
      // it returns. An exception from it leaves the state untouched.
      CoroutineHelper.runBlocking(new SaveBillTypeCacheTask(this.value$inlined, null));
      MutableFlowHolder holder = this.this$0.getStateHolder();
      int value = this.value$inlined;

      // retry until the compare-and-set wins against concurrent updates
      while (true) {
         MutableStateFlow flow = (MutableStateFlow) holder;
         Object current = flow.getValue();
         // current is reread on every pass, so a copy built from a stale value is never published.
         // The loop has no limit and ends only when a set succeeds.
         if (flow.compareAndSet(current, CategoryItem.copy$default((CategoryItem) current, 0L, 0L, 0L, 0, value, null, null, 0L, null, null, 0, null, 131055))) {
            return UnitResult.INSTANCE;
         }
      }
   }
}
