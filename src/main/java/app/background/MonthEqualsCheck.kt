package app.background

import java.util.Calendar

import app.calendar.util.CalendarUtils as CalendarUtilsKt

private class MonthEqualsCheck(
    private val monthOffset: Int,
    private val monthKey: String,
    private val inclusive: Boolean,
) : Function2<Calendar, Calendar, Boolean> {

    override fun invoke(startCal: Calendar, endCal: Calendar): Boolean {
        val calendar2 = endCal.clone() as Calendar
        // When not inclusive and the offset is zero or negative, the month after end is compared;
        // for example, March becomes April.
        if (!inclusive && monthOffset <= 0) {
            calendar2.add(Calendar.MONTH, 1)
        }
        return monthKey == CalendarUtilsKt.formatDate(
            Calendar.MONTH,
            calendar2.getTimeInMillis(),
            "yyyy-MM",
        )
    }
}
