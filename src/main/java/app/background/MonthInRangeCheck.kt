package app.background

import java.util.Calendar

import kotlin.jvm.internal.Ref

import app.calendar.util.CalendarUtils as CalendarUtilsKt

private class MonthInRangeCheck(
    private val timestamp: Long,
    private val holder: Ref.ObjectRef<String>,
    private val monthOffset: Int,
) : Function2<Calendar, Calendar, Boolean> {

    /**
     * True when timestamp lies between start and end inclusive; a match also stores end's month in
     * holder.
     */
    override fun invoke(startCal: Calendar, endCal: Calendar): Boolean {
        val timeInMillis = startCal.timeInMillis
        val timeInMillis1 = endCal.timeInMillis
        val result = timestamp in timeInMillis..timeInMillis1
        if (result) {
            // Cloned so the caller's endCal is not shifted.
            val calendar2 = endCal.clone() as Calendar
            if (monthOffset > 0) {
                // For example, an end in March yields February.
                calendar2.add(Calendar.MONTH, -1)
            }
            holder.element = CalendarUtilsKt.formatDate(2, calendar2.timeInMillis, "yyyy-MM")
        }
        return result
    }
}
