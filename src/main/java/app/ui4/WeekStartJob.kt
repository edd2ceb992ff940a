/*
 * Loads a setting on Dispatchers.IO through SettingLoader(2). It then resumes on the caller's
 * context and applies the value as calendarView's week start.
 */
package app.ui4

import app.ui5.SettingLoader
import com.haibin.calendarview.CalendarView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeekStartJob(val calendarView: CalendarView) {
    suspend fun run() {
        val weekStart = withContext(Dispatchers.IO, SettingLoader(2))
        // Any boxed numeric type is accepted, but a non-number result throws ClassCastException.
        val value = (weekStart as Number).toInt()
        calendarView.setWeekStart(value)
    }
}
