/*
 * Two-mode callback for CalendarFragment. Each mode launches one coroutine in the fragment's
 * lifecycle scope, so the coroutine is cancelled when that lifecycle is destroyed. Mode 0 serves
 * as a throttled click listener and starts CalendarInitializer. Any other mode receives a week
 * start day and starts WeekStartDayWriter with it.
 */
package app.settings;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;

import coroutines.CoroutineHelper;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ThrottleClickHandler implements Function1 {
   public final int mode;
   public final CalendarFragment fragment;

   public ThrottleClickHandler(CalendarFragment calendarFragment, int i) {
      this.mode = i;
      this.fragment = calendarFragment;
   }

   @Override
   public final Object invoke(Object obj) {
      switch(this.mode) {
         case 0: {
            // The clicked object must be non-null; it is not used otherwise.
            Intrinsics.checkNotNullParameter(obj, "$this$setThrottleClickListener");
            CalendarFragment calendarFragment = this.fragment;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(calendarFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CalendarInitializer(calendarFragment, null));
            return Unit.INSTANCE;
         }
         default: {
            // The argument must be a non-null Integer, since unboxing null throws
            // NullPointerException.
            int weekStartDay = (Integer) obj;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WeekStartDayWriter(weekStartDay, null));
            return Unit.INSTANCE;
         }
      }
   }
}
