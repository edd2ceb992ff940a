/*
 * Refreshes a PeriodViewModel's updatedAt flow with the current time only when it falls on another
 * formatted day. Both the clock reading and the stored time go through CalendarUtils.formatDate
 * with the same style argument, and the two strings are compared.
 */
package app.sync2;

import app.calendar.util.CalendarUtils;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import results.CoroutineResults;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UpdateTimestampJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PeriodViewModel target;

   public UpdateTimestampJob(PeriodViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.target = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new UpdateTimestampJob(this.target, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ((UpdateTimestampJob) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineResults.throwOnFailure(result);
      // The clock is read once, so the string compared and the time stored come from the same
      // instant.
      long now = System.currentTimeMillis();
      String newDay = CalendarUtils.formatDate(3, now, null);
      MutableStateFlow updatedAt = this.target.updatedAt;
      // The stored value must be a Number; its long value is formatted the same way as now.
      String oldDay = CalendarUtils.formatDate(3, ((Number) updatedAt.getValue()).longValue(), null);
      // only publish a new time once the formatted day has changed
      if (!Intrinsics.areEqual(oldDay, newDay)) {
         // While both times format to the same string nothing is set, so updatedAt keeps the first
         // time seen for that string; once now formats differently, now replaces it.
         Long time = new Long(now);
         updatedAt.setValue(time);
      }

      return Unit.INSTANCE;
   }
}
