/*
 * Callbacks for DateRangeDialog, chosen by kind. Kinds 0 and 1 handle throttled clicks on two date
 * buttons by opening a date picker, and kinds 2 and 3 receive the picked value and set the start
 * or the end of the range. Each button's tag carries its current value as a Long, and a click on a
 * button whose tag is not a Long does nothing.
 */
package app.ui5;

import android.content.Context;

import java.util.Calendar;

import app.bill.view.ActionButton;
import app.calendar.util.CalendarUtils;
import app.config.ColorTheme;
import app.settings.SettingsHelper;
import j6.Unit;
import x6.Function1;
import y6.Intrinsics;

public final class ThrottleClickHandler implements Function1 {
    public final int kind;
    public final DateRangeDialog host;

    public ThrottleClickHandler(DateRangeDialog dateRangeDialog, int i) {
        this.kind = i;
        this.host = dateRangeDialog;
    }

    @Override // x6.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Long l = null;
        DateRangeDialog dateRangeDialog = this.host;
        switch (this.kind) {
            case 0: {
                ActionButton actionButton = (ActionButton) obj;
                // Kind 0 opens a picker whose result goes to kind 2, which sets the range start.
                Intrinsics.checkNotNullParameter(actionButton, "$this$setThrottleClickListener");
                Object tag = actionButton.getTag();
                if (tag instanceof Long) {
                    l = (Long) tag;
                }
                if (l != null) {
                    Calendar calendarAt = CalendarUtils.getCalendarAt(l);
                    int primary = ColorTheme.primary;
                    Context context = actionButton.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // Calendar months count from zero, so 1 is added; a March date gives get(2) =
                    // 2, and 3 is passed.
                    SettingsHelper.createPickerDialog(context, calendarAt.get(1), calendarAt.get(2) + 1, calendarAt.get(5), new ThrottleClickHandler(dateRangeDialog, 2));
                }
                return unit;
            }
            case 1: {
                ActionButton actionButton2 = (ActionButton) obj;
                // Kind 1 works the same way, but its picker result goes to kind 3, which sets the
                // range end.
                Intrinsics.checkNotNullParameter(actionButton2, "$this$setThrottleClickListener");
                Object tag2 = actionButton2.getTag();
                if (tag2 instanceof Long) {
                    l = (Long) tag2;
                }
                if (l != null) {
                    Calendar calendarAt2 = CalendarUtils.getCalendarAt(l);
                    int primary2 = ColorTheme.primary;
                    Context context2 = actionButton2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    SettingsHelper.createPickerDialog(context2, calendarAt2.get(1), calendarAt2.get(2) + 1, calendarAt2.get(5), new ThrottleClickHandler(dateRangeDialog, 3));
                }
                return unit;
            }
            case 2:
                // Kind 2 moves the picked value to the start of its day and passes it as the first
                // date, with the second left null.
                dateRangeDialog.showDates(CalendarUtils.startOfDay((Long) obj), null);
                return unit;
            default:
                // Any other kind passes the end of the picked day as the second date, with the
                // first left null.
                dateRangeDialog.showDates(null, CalendarUtils.endOfDay((Long) obj));
                return unit;
        }
    }
}
