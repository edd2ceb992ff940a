package app.ui3

import android.content.Context
import android.view.View
import app.calendar.util.CalendarUtils
import java.util.Calendar

/*
 * The range selector's own kinds of the shared callback classes: the posted refresh of a stored
 * (custom-mode) range (DeferredActionRunnable kind 12), and the two date fields of the custom range
 * (DatePickerClickAction 0 and 1 with DateSelectionCallback 0 and 1).
 */

/** Posted once the view is built in custom mode: shows the stored range type again. */
class TimeRangeRefresh(private val view: TimeRangeView) : Runnable {
    override fun run() = TimeRangeView.refresh(view)
}

/**
 * A tap on the custom range's start (kind 0) or end (kind 1) field, which carries its date as a
 * Long tag: a date picker opens on that day, and the picked day becomes the range's start (from
 * the start of the day) or end (to the end of the day). A field without a date tag does nothing.
 * The picker is the app's own year-month-day dialog (app.dialog.TimePickerParts.showDate).
 */
class TimeRangeDatePick(
    private val context: Context,
    private val owner: TimeRangeView,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        val time = (p0 as View).tag as? Long ?: return
        app.dialog.TimePickerParts.pickRangeDay(context, time, kind) { start, end -> owner.setCustomRange(start, end) }
    }
}
