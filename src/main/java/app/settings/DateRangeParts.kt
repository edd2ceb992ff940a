package app.settings

import android.view.View
import android.widget.LinearLayout
import app.calendar.util.CalendarUtils
import java.util.Calendar

/*
 * The date-range sheet's (DateRangeDialogFragment) own kinds of the shared classes: its OK button
 * (DialogActionListener 16), its on/off card (LambdaDispatcher 21) and its start and end date cards
 * (DateClickHandler 0 and 1).
 */

/** OK closes the sheet, which hands the range to its result callback. */
class DateRangeOk(private val fragment: DateRangeDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) = fragment.dismissSafely()
}

/** The on/off card: the date cards show while it is on; the change is always taken. */
class DateRangeSwitch(private val fragment: DateRangeDialogFragment) : (Any?, Any?) -> Any? {
    override fun invoke(checked: Any?, fromUser: Any?): Any? {
        (fragment.binding.viewContainer as LinearLayout).visibility = if (checked as Boolean) View.VISIBLE else View.GONE
        return true
    }
}

/**
 * A tap on the start (kind 0) or end (kind 1) card, which carries its day as a Long tag: the app's
 * date picker opens on that day, and the picked day becomes the start (from the start of the day)
 * or the end (to the end of the day).
 */
class DateRangePick(private val fragment: DateRangeDialogFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        val view = p0 as View
        app.dialog.TimePickerParts.pickRangeDay(view.context, view.tag as? Long ?: System.currentTimeMillis(), kind) { start, end -> fragment.updateDates(start, end) }
    }
}
