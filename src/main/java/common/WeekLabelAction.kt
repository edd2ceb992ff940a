package common

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Matcher for CalendarUtils.findMonthRange that finds the bookkeeping month holding [time] and
 * leaves its label, "yyyy-MM" of the month in which the period starts, in [label]. [startDay] is
 * the day before the period start as findMonthRange takes it.
 */
class WeekLabelAction(
    private val time: Long,
    private val label: Ref.ObjectRef<String>,
    private val startDay: Int
) : (Calendar, Calendar) -> Boolean {

    override fun invoke(start: Calendar, end: Calendar): Boolean {
        if (time < start.timeInMillis || time > end.timeInMillis) return false
        label.element = periodLabel(start)
        return true
    }
}

/** The label of the period that begins at [start]: its year and month as "yyyy-MM". */
internal fun periodLabel(start: Calendar): String =
    SimpleDateFormat("yyyy-MM", Locale.US).format(start.time)
