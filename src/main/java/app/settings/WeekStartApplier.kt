/*
 * Reads the week start on the IO dispatcher, then applies it to the calendar view back on the
 * caller's context.
 */
package app.settings

import com.haibin.calendarview.CalendarView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeekStartApplier(private val view: CalendarView) {
    suspend fun apply() {
        view.setWeekStart(withContext(Dispatchers.IO) { WeekStartReader().read() })
    }
}
