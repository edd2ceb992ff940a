package app.settings

import android.view.View
import android.widget.TextView
import app.calendar.util.CalendarUtils
import app.sync2.CalendarViewModel
import app.bill2.SchemeDateList
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import kotlinx.coroutines.flow.FlowCollector

/*
 * The bill page's date sheet (app.settings.CalendarFragment2: a month calendar with its day
 * figures, month arrows and month title), its own kinds of the shared classes: the view model's
 * owner (ProviderLambda 13), the first day shown (B.h_2 15), the marked days (ScreenUpdater 21),
 * a tapped day (TaggedDelegate 15), a turned month (CallbackAdapter 21) and the arrows and title
 * (CalendarButtonListener 0, 1, 2).
 */

/** The owner of the sheet's view model: the sheet itself. */
class DateSheetOwner(private val fragment: CalendarFragment2) : () -> Any {
    override fun invoke(): Any = fragment
}

/** Posted on the title once the sheet is built: the calendar turns to the sheet's day and marks it, the title shows its month. */
class DateSheetFirstDay(private val calendar: java.util.Calendar, private val fragment: CalendarFragment2) : Runnable {
    override fun run() {
        val binding = fragment.binding ?: return
        val view = binding.c as CalendarView
        view.scrollToCalendar(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1, calendar.get(java.util.Calendar.DAY_OF_MONTH), false)
        (binding.f as TextView).text = "${view.curYear}-${view.curMonth}"
    }
}

/** The marked days the view model loads (each day's figure) go on the calendar. */
class DateSheetSchemes(private val fragment: CalendarFragment2) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val dates = value as SchemeDateList
        @Suppress("UNCHECKED_CAST")
        (fragment.binding?.c as? CalendarView)?.setSchemeDate(dates.newSchemeDates as Map<String, Calendar>)
    }
}

/**
 * A tapped day: the presenter gets the day's start (the sheet's selected day), and the sheet
 * closes whether or not a presenter is set. A day selected by the code (not a tap) does nothing.
 */
class DateSheetSelect(private val fragment: CalendarFragment2) : CalendarView.OnCalendarSelectListener {
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        if (calendar == null || !isClick) return
        val binding = fragment.binding ?: return
        val day = (binding.c as CalendarView).selectedCalendar
        fragment.presenter?.invoke(CalendarUtils.getCalendarAt(day.timeInMillis).timeInMillis)
        fragment.dismissSafely()
    }
}

/** The calendar turned to another month: the title shows "year-month", and that month's figures load. */
class DateSheetMonth(private val fragment: CalendarFragment2) : CalendarView.OnMonthChangeListener {
    override fun onMonthChange(year: Int, month: Int) {
        val binding = fragment.binding ?: return
        (binding.titleView as TextView).text = "$year-$month"
        val calendar = java.util.Calendar.getInstance()
        calendar.set(year, month - 1, 1)
        (fragment.viewModel.value as CalendarViewModel).updateRange(fragment.startTime, calendar.timeInMillis)
    }
}

/**
 * The sheet's controls: 0 the left arrow, the previous month; 1 the right arrow, the next month;
 * 2 the title, which opens the app's year-month picker on the shown month; the calendar turns to
 * the picked month.
 */
class DateSheetClicks(private val fragment: CalendarFragment2, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val calendarView = fragment.binding.c as CalendarView
        when (kind) {
            0 -> calendarView.scrollToPre()
            1 -> calendarView.scrollToNext()
            else -> app.dialog.TimePickerParts.pickMonth(view.context, calendarView) { year, month -> calendarView.scrollToMonth(year, month) }
        }
    }
}
