package common

import java.util.Calendar

/** Matcher for CalendarUtils.findMonthRange that accepts the bookkeeping month holding [time]. */
class YearRangeMatcher(private val time: Long) : (Calendar, Calendar) -> Boolean {

    override fun invoke(start: Calendar, end: Calendar): Boolean =
        time >= start.timeInMillis && time <= end.timeInMillis
}
