package app.sync2;

import app.flow.MutableStateFlow;
import continuations.Continuation;
import core.UnitResult;
import coroutines.CoroutineScope;
import functions.Action2;
import results.CoroutineResults;
import suspending.SuspendLambda;

/**
 * Publishes value as PeriodViewModel's selected index when the coroutine runs.
 */
public final class EmitValueJob extends SuspendLambda implements Action2 {
   public final PeriodViewModel this$0;
   public final int value$inlined;

   public EmitValueJob(PeriodViewModel viewModel, int value, Continuation completion) {
      super(2, completion);
      this.this$0 = viewModel;
      this.value$inlined = value;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new EmitValueJob(this.this$0, this.value$inlined, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ((EmitValueJob) this.create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(UnitResult.INSTANCE);
      return UnitResult.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume result throws here, before anything is emitted.
      CoroutineResults.throwOnFailure(result);
      MutableStateFlow selectedIndex = this.this$0.selectedIndex;
      // The int is boxed because the flow holds objects. The job always finishes with Unit.
      Integer index = new Integer(this.value$inlined);
      selectedIndex.emit(null, index);
      return UnitResult.INSTANCE;
   }
}
