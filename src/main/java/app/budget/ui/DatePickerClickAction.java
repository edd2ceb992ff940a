/*
 * Click action for a card in a TimeRangeView that opens a date picker preset to the time stored in
 * the card's tag. It reads the tag as a Long, turns it into a Calendar, and passes year, one-based
 * month and day to showPickerDialog together with a DateSelectionCallback. Action 0 builds the
 * callback with action 0 and any other action builds it with 1. The picked day therefore goes to
 * setCustomRange either as a start-of-day first argument or as an end-of-day second argument.
 */
package app.budget.ui;

import android.content.Context;
import android.view.View;

import java.util.Calendar;

public final class DatePickerClickAction implements kotlin.jvm.functions.Function1 {
    public final int action;
    public final Context context;
    public final app.ui3.TimeRangeView owner;

    public DatePickerClickAction(Context context, app.ui3.TimeRangeView owner, int action) {
        this.action = action;
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Context context = this.context;
        app.ui3.TimeRangeView owner = this.owner;
        Long time = null;
        int action = this.action;
        // The argument is cast to CardTextView, so any other type throws ClassCastException before
        // the switch runs.
        View view = (app.ui3.CardTextView) p0;

        switch (action) {
            case 0: {
                int defaultType = app.ui3.TimeRangeView.DEFAULT_TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                // Only a Long tag yields a time. A missing or differently typed tag leaves time
                // null, and the click then does nothing but return Unit.
                Object tag = view.getTag();
                if (tag instanceof Long) {
                    time = (Long) tag;
                }

                if (time != null) {
                    Calendar calendar = app.calendar.util.CalendarUtils.getCalendarAt(time);
                    int pickerType = app.dialog.DatePickerDialog.DEFAULT_TYPE;
                    // Calendar field 1 is YEAR, 2 is the zero-based MONTH and 5 is DAY_OF_MONTH. A
                    // March date has month field 2 and is passed as 3.
                    app.ui4.AppTasks.showPickerDialog(context, calendar.get(1), calendar.get(2) + 1, calendar.get(5), new DateSelectionCallback(owner, 0));
                }

                return unit;
            }
            default: {
                int defaultType = app.ui3.TimeRangeView.DEFAULT_TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                Object tag = view.getTag();
                if (tag instanceof Long) {
                    time = (Long) tag;
                }

                if (time != null) {
                    Calendar calendar = app.calendar.util.CalendarUtils.getCalendarAt(time);
                    int pickerType = app.dialog.DatePickerDialog.DEFAULT_TYPE;
                    // Same path as case 0, but the callback is built with action 1.
                    app.ui4.AppTasks.showPickerDialog(context, calendar.get(1), calendar.get(2) + 1, calendar.get(5), new DateSelectionCallback(owner, 1));
                }

                return unit;
            }
        }
    }
}
