/*
 * Acts as a one-argument function whose behaviour is chosen by kind. With kind 0 it takes
 * milliseconds, turns them into a calendar day and moves calendarView to that day's year and
 * month. With any other kind it reads a hyphen-separated year and month from a TextView's tag and
 * opens a picker dialog. The dialog's result comes back through a kind-0 handler, and the dialog
 * gets an extra button. Every path returns Unit.
 */
package app.ui4

import android.widget.TextView
import app.binding.TaskDispatcher
import app.calendar.util.CalendarUtils
import app.calendar.util.ViewUtils
import app.settings.SettingsHelper
import com.haibin.calendarview.CalendarView

class CalendarClickHandler(
    val calendarView: CalendarView,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val year = CalendarUtils.getCalendarDay(arg as Long)
                val calendarYear = year.a
                val calendarMonth = year.b
                ViewUtils.setCalendarMonth(calendarView, calendarYear, calendarMonth)
            }
            else -> {
                val textView = arg as TextView
                // A tag that is not a String, has no hyphen, or holds a non-numeric part throws
                // here. For example, a tag without '-' splits into one part, so parts[1] throws.
                try {
                    val tag = textView.tag as String
                    val parts = tag.split("-")
                    val year = parts[0].toInt()
                    val month = parts[1].toInt()
                    // The day is fixed at zero and only year and month come from the tag. Any
                    // parts after the second are ignored.
                    val day = 0
                    val context = textView.context
                    SettingsHelper.createPickerDialogWithDefaults(context, year, month, day, CalendarClickHandler(calendarView, 0), 8)
                        .addButton(2131886166, TaskDispatcher(21, calendarView))
                } catch (th: Throwable) {
                    // The failure is wrapped but then discarded, so a bad tag makes the click do
                    // nothing.
                    Result.failure<Unit>(th)
                }
            }
        }
        return Unit
    }
}
