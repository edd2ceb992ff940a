package app.sync2;

import app.calendar.util.CalendarUtilsKt;
import app.flow.MutableStateFlow;
import checks.Intrinsics;
import continuations.Continuation;
import core.UnitResult;
import coroutines.CoroutineScope;
import functions.Action2;
import results.CoroutineResults;
import suspending.SuspendLambda;

/**
 * Refreshes PeriodViewModel.updatedAt with the current time, but only when the formatted day has
 * changed.
 */
public final class UpdateTimestampJob extends SuspendLambda implements Action2 {
   public final PeriodViewModel target;

   public UpdateTimestampJob(PeriodViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.target = viewModel;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new UpdateTimestampJob(this.target, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ((UpdateTimestampJob) this.create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(UnitResult.INSTANCE);
      return UnitResult.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineResults.throwOnFailure(result);
      // now is read once and used both for the comparison and for the emitted value, so the two
      // always agree.
      long now = System.currentTimeMillis();
      String newDay = CalendarUtilsKt.formatDate$default(3, now, null);
      MutableStateFlow updatedAt = this.target.updatedAt;
      String oldDay = CalendarUtilsKt.formatDate$default(3, ((Number) updatedAt.getValue()).longValue(), null);
      // only publish a new time once the formatted day has changed
      if (!Intrinsics.areEqual(oldDay, newDay)) {
         Long time = new Long(now);
         // For example, two runs whose times format to the same day emit nothing, and the older
         // time stays in updatedAt.
         updatedAt.emit(null, time);
      }

      return UnitResult.INSTANCE;
   }
}
