/*
 * Runs the date-picker round trip of a DatePickerSheet. Kind 0 opens a picker shaped by the
 * sheet's mode. Kinds 1 to 3 receive the picked time in milliseconds, push it into the range view
 * and refresh the caption. Each opened picker gets a new DatePickerLambda of kind 1, 2 or 3 as its
 * callback, so both halves act on the same sheet.
 */
package app.settings;

import android.content.Context;
import android.view.View;

import java.util.Calendar;

import app.binding.TimeRangeBinding;
import app.calendar.util.CalendarUtils;
import app.dialog.DatePickerDialog;
import app.ui3.CardTextView;
import app.ui3.TimeRangeView;
import app.ui4.AppTasks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerLambda implements Function1 {
   public final int kind;
   public final DatePickerSheet owner;

   public DatePickerLambda(DatePickerSheet owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
      DatePickerSheet sheet = this.owner;
      switch (this.kind) {
         case 0: {
            View view = (CardTextView) arg;
            Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
            // The sheet's mode picks the picker: 0 passes year, month and day, 1 passes year and
            // month, and 2 passes only the year. Any other mode opens nothing.
            switch (sheet.mode) {
               case 0: {
                  Calendar calendar = CalendarUtils.getCalendarAt(sheet.dateMillis);
                  int style = DatePickerDialog.style;
                  Context context = view.getContext();
                  Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                  // calendar.get(1) and get(5) are YEAR and DAY_OF_MONTH. Calendar months are
                  // zero-based, so 1 is added: a calendar in March gives 2, and 3 is passed.
                  AppTasks.showPickerDialog(context, calendar.get(1), calendar.get(2) + 1, calendar.get(5), new DatePickerLambda(sheet, 1));
                  break;
               }
               case 1: {
                  Calendar calendar = CalendarUtils.getCalendarAt(sheet.dateMillis);
                  int style = DatePickerDialog.style;
                  Context context = view.getContext();
                  Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                  // The day is passed as 0 with a last argument of 8, so only the year and month
                  // come from dateMillis.
                  AppTasks.showPickerDialogWithDefaults(context, calendar.get(1), calendar.get(2) + 1, 0, new DatePickerLambda(sheet, 2), 8);
                  break;
               }
               case 2: {
                  Calendar calendar = CalendarUtils.getCalendarAt(sheet.dateMillis);
                  int style = DatePickerDialog.style;
                  Context context = view.getContext();
                  Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                  // Month and day are both 0 here, with a last argument of 12. The missing break
                  // is harmless because no case follows.
                  AppTasks.showPickerDialogWithDefaults(context, calendar.get(1), 0, 0, new DatePickerLambda(sheet, 3), 12);
               }
            }

            return unit;
         }
         case 1: {
            // Kinds 1 to 3 do the same work: the picked millis go to the range view together with
            // the current mode, and then updateDateLabel redraws the caption.
            long millis = (Long) arg;
            // A sheet whose binding was never set throws UninitializedPropertyAccessException
            // here.
            TimeRangeBinding binding = sheet.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            Integer mode = sheet.mode;
            ((TimeRangeView) binding.range).updateDuration(millis, mode);
            sheet.updateDateLabel();
            return unit;
         }
         case 2: {
            long millis = (Long) arg;
            TimeRangeBinding binding = sheet.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            Integer mode = sheet.mode;
            ((TimeRangeView) binding.range).updateDuration(millis, mode);
            sheet.updateDateLabel();
            return unit;
         }
         default: {
            long millis = (Long) arg;
            TimeRangeBinding binding = sheet.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            Integer mode = sheet.mode;
            ((TimeRangeView) binding.range).updateDuration(millis, mode);
            sheet.updateDateLabel();
            return unit;
         }
      }
   }
}
