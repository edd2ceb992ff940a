/*
 * Takes a picked time as a Long and applies it to a TimeRangeView according to action. Actions 0
 * and 1 set one bound of a custom range and leave the other null: 0 uses the start of that day as
 * the first argument, 1 uses the end of that day as the second. Action 2 moves the duration to a
 * start derived from the time's month. Any other action moves the duration to the time as given.
 */
package app.budget.ui;

public final class DateSelectionCallback implements kotlin.jvm.functions.Function1 {
    public final int action;
    public final app.ui3.TimeRangeView owner;

    public DateSelectionCallback(app.ui3.TimeRangeView owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        app.ui3.TimeRangeView owner = this.owner;
        int action = this.action;
        // The argument is cast to Long. The branches other than 2 unbox it, so a null value there
        // throws NullPointerException.
        Long value = (Long) p0;

        switch (action) {
            case 0: {
                long time = value;
                int defaultType = app.ui3.TimeRangeView.DEFAULT_TYPE;
                owner.setCustomRange(app.calendar.util.CalendarUtils.startOfDay(time), null);
                break;
            }
            case 1: {
                long time = value;
                int defaultType = app.ui3.TimeRangeView.DEFAULT_TYPE;
                owner.setCustomRange(null, app.calendar.util.CalendarUtils.endOfDay(time));
                break;
            }
            case 2: {
                // Formats the time with the "yyyy-MM" pattern and has parseWeekRange turn that
                // text into a pair. The pair's first element becomes the long start passed to
                // updateDuration.
                long monthStart = ((Number) app.calendar.util.CalendarUtils.parseWeekRange(null, app.calendar.util.CalendarUtils.formatDate(2, value, "yyyy-MM")).first).longValue();
                int defaultType = app.ui3.TimeRangeView.DEFAULT_TYPE;
                owner.updateDuration(monthStart, null);
                break;
            }
            default: {
                long time = value;
                int defaultType = app.ui3.TimeRangeView.DEFAULT_TYPE;
                owner.updateDuration(time, null);
            }
        }

        return unit;
    }
}
