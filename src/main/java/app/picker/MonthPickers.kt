package app.picker

import android.content.Context
import app.dialog.DatePickerDialog
import app.dialog.TimePickerParts

/** The app's month picker (its year-month-day wheels without the day), as the credit repayment sheet's bill month card opens it. */
object MonthPickers {
    /**
     * Shows the wheels at [year] and [month] (1-12); mask bit 8 hides the day wheel ([day] is then
     * ignored). The picked month's first day comes back to [listener] in milliseconds.
     */
    @JvmStatic
    fun showMonthPicker(context: Context, year: Int, month: Int, day: Int, listener: (Any?) -> Any?, mask: Int): DatePickerDialog =
        TimePickerParts.showDate(context, year, month, if (mask and 8 != 0) -1 else day, listener)
}
