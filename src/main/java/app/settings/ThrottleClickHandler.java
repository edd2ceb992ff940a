package app.settings;

import androidx.lifecycle.LifecycleOwnerKt;

import builders.CoroutineHelper;
import functions.ActionCallback;
import lang.UnitResult;
import runtime.Intrinsics;
import app.ui3.CardTextView;

/**
 * Mode 0 handles a throttled card click by starting CalendarInitializer. Other modes take a week
 * start day and persist it through WeekStartDayWriter.
 */
public final class ThrottleClickHandler implements ActionCallback {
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
            Intrinsics.checkNotNullParameter((CardTextView) obj, "$this$setThrottleClickListener");
            CalendarFragment calendarFragment = this.fragment;
            CoroutineHelper.launch(LifecycleOwnerKt.getLifecycleScope(calendarFragment), null, 0, new CalendarInitializer(calendarFragment, null), 3);
            return UnitResult.INSTANCE;
         }
         default: {
            int weekStartDay = (Integer) obj;
            // Both jobs run in the fragment's lifecycle scope, so they are cancelled when it is
            // destroyed.
            CoroutineHelper.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, 0, new WeekStartDayWriter(weekStartDay, null), 3);
            return UnitResult.INSTANCE;
         }
      }
   }
}
