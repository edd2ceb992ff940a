/*
 * Handles calendar-related clicks by mode: mode 0 scrolls the calendar to the month of a
 * timestamp, and any other mode opens a picker seeded from a TextView's tag, whose selection goes
 * back through a new mode-0 handler.
 */
package app.bill.ui2

import android.widget.TextView
import app.calendar.util.CalendarUtils.timeToCalendarDay as getCalendarDayOf
import app.dialog.showPickerDialogWithDefaults
import com.haibin.calendarview.CalendarView

class DateClickHandler(
    private val calendarView: CalendarView,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val sx = p1 as Long
                val calendarDay = getCalendarDayOf(sx)
                calendarView.scrollToMonth(calendarDay.year, calendarDay.month)
            }
            else -> {
                val tv = p1 as TextView
                // Any failure reading the tag, such as a non-String tag, fewer than two
                // dash-separated fields or non-numeric fields, is swallowed and no picker opens.
                runCatching {
                    val array = (tv.tag as String).split("-")
                    showPickerDialogWithDefaults(
                        tv.context,
                        array[0].toInt(),
                        array[1].toInt(),
                        onSelected = DateClickHandler(calendarView, 0)
                    ).launchTask(R.string.text_list_loading, calendarView::snapToCurrentDate)
                }
            }
        }
    }
}
