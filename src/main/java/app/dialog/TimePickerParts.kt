package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import app.R
import app.calendar.util.ViewUtils
import app.ui3.CircleSelectMonthView
import com.haibin.calendarview.CalendarView
import com.zyyoona7.picker.DatePickerView
import com.zyyoona7.picker.TimePickerView
import databinding.DialogBinding
import databinding.TimePickerBinding
import kotlinx.coroutines.launch
import widget.IconButton

/**
 * The app's date-and-time picker (TimePickerDialog) and its month picker (DatePickerDialog), built
 * on their layouts: the calendar with its month arrows and month title, the time wheels (the seconds
 * card only when asked). A tapped day, or closing the dialog, reports the day's start plus the
 * wheels' time; the month title opens the month picker, whose choice scrolls the calendar.
 */
object TimePickerParts {
    @JvmStatic
    fun showDateTime(context: Context, timeMillis: Long, secondsVisible: Boolean, listener: (Any?) -> Any?): TimePickerDialog {
        val dialog = TimePickerDialog(context)
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_date_time_picker, null, false) as LinearLayout
        val calendarView = root.findViewById<CalendarView>(R.id.calendar_view)!!
        val navBack = root.findViewById<AppCompatImageView>(R.id.nav_back)!!
        val navForward = root.findViewById<AppCompatImageView>(R.id.nav_forward)!!
        val titleText = root.findViewById<TextView>(R.id.done_text)!!
        dialog.binding = TimePickerBinding(
            root, calendarView, navBack, navForward, root.findViewById<CardView>(R.id.year_text)!!,
            root.findViewById<TimePickerView>(R.id.date_time_picker_time_text)!!, titleText
        )
        ViewUtils.setDialogContent(dialog, root)
        calendarView.setMonthView(CircleSelectMonthView::class.java)
        dialog.lifecycleScope.launch { WeekStartUpdater(calendarView).invoke(this) }
        // A tapped day closes the dialog, which reports the day with the wheels' time.
        calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
                if (calendar != null && isClick) dialog.dismiss()
            }
        })
        calendarView.setOnMonthChangeListener { year, month -> titleText.text = "$year-$month" }
        navBack.setOnClickListener(TimePickerClicks(dialog, 0))
        navForward.setOnClickListener(TimePickerClicks(dialog, 1))
        titleText.setOnClickListener(TimePickerClicks(dialog, 2))
        dialog.secondsVisible = secondsVisible
        dialog.timeMillis = timeMillis
        dialog.onTimeSelected = listener
        dialog.show()
        fitToScreen(dialog, root)
        return dialog
    }

    /**
     * The year-month-day wheels (a year, month or day of -1 hides that wheel); confirm reports the
     * chosen day's start in milliseconds and closes, the close button only closes.
     */
    @JvmStatic
    fun showDate(context: Context, year: Int, month: Int, day: Int, listener: ((Any?) -> Any?)?): DatePickerDialog {
        val dialog = DatePickerDialog(context)
        val root = LayoutInflater.from(context).inflate(R.layout.layout_date_picker, null, false) as LinearLayout
        val close = root.findViewById<IconButton>(R.id.btn_close)!!
        val confirm = root.findViewById<IconButton>(R.id.btn_confirm)!!
        val wheels = root.findViewById<DatePickerView>(R.id.date_picker_view)!!
        dialog.binding = DialogBinding(root, close, confirm, wheels)
        dialog.year = -1
        dialog.month = -1
        dialog.day = -1
        ViewUtils.setDialogContent(dialog, root)
        wheels.setCurved(true)
        close.setOnClickListener { dialog.dismiss() }
        confirm.setOnClickListener {
            val picked = java.util.Calendar.getInstance()
            picked.clear()
            picked.set(wheels.selectedYear, wheels.selectedMonth - 1, if (dialog.day == -1) 1 else wheels.selectedDay)
            dialog.onSelect?.invoke(picked.timeInMillis)
            dialog.dismiss()
        }
        dialog.onSelect = listener
        dialog.year = year
        dialog.month = month
        dialog.day = day
        dialog.show()
        fitToScreen(dialog, root)
        return dialog
    }

    /** The month picker on [calendar]'s shown month; [onPicked] gets the picked year and month (1 to 12). */
    @JvmStatic
    fun pickMonth(context: Context, calendar: CalendarView, onPicked: (Int, Int) -> Unit): DatePickerDialog =
        showDate(context, calendar.curYear, calendar.curMonth, -1) { picked: Any? ->
            val day = app.calendar.util.CalendarUtils.getCalendarAt(picked as Long)
            onPicked(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH) + 1)
        }

    /**
     * A range's start (kind 0) or end (else) picked from the wheels, on the day of [time]: [onPicked]
     * gets the picked day's start as the range's start, or its end as the range's end (the other null).
     */
    @JvmStatic
    fun pickRangeDay(context: Context, time: Long, kind: Int, onPicked: (Long?, Long?) -> Unit): DatePickerDialog {
        val calendar = app.calendar.util.CalendarUtils.getCalendarAt(time)
        return showDate(context, calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1, calendar.get(java.util.Calendar.DAY_OF_MONTH)) { day: Any? ->
            val picked = day as Long
            if (kind == 0) {
                onPicked(with(app.calendar.util.CalendarUtils) { picked.startOfDay() }, null)
            } else {
                onPicked(null, with(app.calendar.util.CalendarUtils) { picked.endOfDay() })
            }
        }
    }

    /** The picker as a full-width panel at the bottom, on the theme's surface (its window is transparent). */
    private fun fitToScreen(dialog: android.app.Dialog, root: View) {
        root.setBackgroundColor(android.graphics.Color.WHITE)
        dialog.window?.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(android.view.Gravity.BOTTOM)
    }
}

/** The date-and-time picker's controls: 0 the previous month, 1 the next, 2 the month picker. */
class TimePickerClicks(private val dialog: TimePickerDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val calendarView = dialog.binding.calendarView as CalendarView
        when (kind) {
            0 -> calendarView.scrollToPre()
            1 -> calendarView.scrollToNext()
            else -> TimePickerParts.pickMonth(view.context, calendarView) { year, month -> calendarView.scrollToCalendar(year, month, 1, true) }
        }
    }
}
