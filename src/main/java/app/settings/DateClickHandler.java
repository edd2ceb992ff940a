/*
 * A one-argument callback for DateRangeDialogFragment, whose behaviour is chosen by a kind code.
 * Kinds 0 and 1 are click handlers for the start and end date cards. They read the card's Long
 * tag, open a date picker prefilled with that date, and pass a new handler of kind 2 or 3 to
 * receive the picked value. Kind 2 normalizes the picked millis to the start of the day and
 * updates only the range start. Any other kind normalizes it to the end of the day and updates
 * only the range end.
 */
package app.settings;

import android.content.Context;
import android.view.View;

import java.util.Calendar;

import app.dialog.DatePickerDialog;
import kotlin.Unit;
import app.ui4.AppTasks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.calendar.util.CalendarUtils;
import app.ui3.CardTextView;

public final class DateClickHandler implements Function1 {
    public final int kind;
    public final DateRangeDialogFragment fragment;

    public DateClickHandler(DateRangeDialogFragment dateRangeDialog, int i) {
        this.kind = i;
        this.fragment = dateRangeDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitResult2 = Unit.INSTANCE;

        switch (this.kind) {
            case 0: {
                View view = (CardTextView) obj;
                Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                Object tag = view.getTag();
                Long l = tag instanceof Long ? (Long) tag : null;
                // A card whose tag is not a Long opens no picker;
                // DateRangeDialogFragment.updateDates is what stores such a tag.
                if (l != null) {
                    Calendar calendar = CalendarUtils.getCalendarAt(l);
                    int i = DatePickerDialog.DEFAULT_TYPE;
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    DateClickHandler pickerAction = new DateClickHandler(this.fragment, 2);
                    // The fields are Calendar.YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based,
                    // so March reads as 2 and is passed as 3.
                    AppTasks.showPickerDialog(context, calendar.get(1), calendar.get(2) + 1, calendar.get(5), pickerAction);
                }
                return unitResult2;
            }
            case 1: {
                View view = (CardTextView) obj;
                Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                Object tag = view.getTag();
                Long l = tag instanceof Long ? (Long) tag : null;
                if (l != null) {
                    Calendar calendar = CalendarUtils.getCalendarAt(l);
                    int i = DatePickerDialog.DEFAULT_TYPE;
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    DateClickHandler pickerAction = new DateClickHandler(this.fragment, 3);
                    AppTasks.showPickerDialog(context, calendar.get(1), calendar.get(2) + 1, calendar.get(5), pickerAction);
                }
                return unitResult2;
            }
            case 2: {
                Long startOfDay = (Long) obj;
                // Passing null for the end makes updateDates leave the end side unchanged.
                this.fragment.updateDates(CalendarUtils.startOfDay(startOfDay), null);
                return unitResult2;
            }
            default: {
                Long endOfDay = (Long) obj;
                // Same as kind 2 but for the end: a picked day is widened to its end before being
                // stored.
                this.fragment.updateDates(null, CalendarUtils.endOfDay(endOfDay));
                return unitResult2;
            }
        }
    }
}
