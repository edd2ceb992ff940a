/*
 * One Function1 callback class whose id picks one of five behaviors on DurationPickerFragment's
 * date range. Ids 2 and 3 open a date picker seeded from the range's start or end, passing a new
 * handler with id 0 or 1 as its result callback. Those handlers write the picked time back into
 * fragment.range and refresh the matching CardTextView. Any other id applies mode 3 and dismisses,
 * and fragment.binding must be set before ids 0 and 1 run.
 */
package app.settings;

import android.content.Context;

import java.util.Calendar;

import app.calendar.util.CalendarUtils;
import app.core.PairValue;
import app.dialog.DatePickerDialog;
import app.event.UiEvent;
import app.ui.binding.ItemSwipeBinding;
import app.ui3.CardTextView;
import app.ui4.AppTasks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DateSelectionHandler implements Function1 {
   /**
    * Ids 0 and 1 take a Long time, 2 and 3 take the clicked CardTextView, and any other id takes a
    * UiEvent; a mismatched argument fails with ClassCastException at the cast.
    */
   public final int id;
   public final DurationPickerFragment fragment;

   public DateSelectionHandler(DurationPickerFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
      DurationPickerFragment fragment = this.fragment;
      PairValue previous;
      PairValue updated;
      ItemSwipeBinding binding;
      switch(this.id) {
         case 0:
            long start = (Long)arg;
            previous = fragment.range;
            // range is replaced by a new PairValue rather than changed in place, and its first
            // value is what gets formatted into the panel below with format style 3.
            updated = PairValue.copy(previous, start, (Long)null, 2);
            fragment.range = updated;
            binding = fragment.binding;
            if (binding != null) {
               ((CardTextView)binding.panel)
                  .setText(CalendarUtils.formatDate(3, ((Number)updated.first).longValue(), (String)null));
               return unit;
            }

            // Reached only when binding is still null, so the picked start is stored but never
            // shown.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         case 1:
            long end = (Long)arg;
            previous = fragment.range;
            // The picked end time passes through CalendarUtils.endOfDay before it is stored, while
            // case 0 stores the start exactly as given.
            updated = PairValue.copy(previous, (Long)null, CalendarUtils.endOfDay(end), 1);
            fragment.range = updated;
            binding = fragment.binding;
            if (binding != null) {
               ((CardTextView)binding.container)
                  .setText(CalendarUtils.formatDate(3, ((Number)updated.second).longValue(), (String)null));
               return unit;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         case 2:
            CardTextView startView = (CardTextView)arg;
            Intrinsics.checkNotNullParameter(startView, "$this$setThrottleClickListener");
            // Calendar.get(1), get(2) and get(5) are YEAR, MONTH and DAY_OF_MONTH. MONTH is
            // zero-based, so the +1 turns March (2) into 3 for the picker.
            Calendar startCalendar = CalendarUtils.getCalendarAt(((Number)fragment.range.first).longValue());
            int dialogType = DatePickerDialog.DEFAULT_TYPE;
            Context startContext = startView.getContext();
            Intrinsics.checkNotNullExpressionValue(startContext, "getContext(...)");
            // The result callback is a fresh handler with id 0, so the chosen date comes back
            // through case 0 and replaces the start.
            AppTasks.showPickerDialog(startContext, startCalendar.get(1), startCalendar.get(2) + 1, startCalendar.get(5), new DateSelectionHandler(fragment, 0));
            return unit;
         case 3:
            CardTextView endView = (CardTextView)arg;
            Intrinsics.checkNotNullParameter(endView, "$this$setThrottleClickListener");
            Calendar endCalendar = CalendarUtils.getCalendarAt(((Number)fragment.range.second).longValue());
            dialogType = DatePickerDialog.DEFAULT_TYPE;
            Context endContext = endView.getContext();
            Intrinsics.checkNotNullExpressionValue(endContext, "getContext(...)");
            // Mirrors case 2 but is seeded from range.second and answered by id 1, which applies
            // endOfDay to the choice.
            AppTasks.showPickerDialog(endContext, endCalendar.get(1), endCalendar.get(2) + 1, endCalendar.get(5), new DateSelectionHandler(fragment, 1));
            return unit;
         default:
            Intrinsics.checkNotNullParameter((UiEvent)arg, "it");
            // applyMode(3) is called before dismissSafely, in that order.
            fragment.applyMode(3);
            fragment.dismissSafely();
            return unit;
      }
   }
}
