package common

import java.util.Calendar

/**
 * Matcher for CalendarUtils.findMonthRange that accepts the bookkeeping month whose label (as
 * WeekLabelAction writes it, "yyyy-MM" of the period start) equals [label].
 */
class PeriodLabelMatcher(
    private val label: String,
    private val startDay: Int
) : (Calendar, Calendar) -> Boolean {

    override fun invoke(start: Calendar, end: Calendar): Boolean = periodLabel(start) == label
}
