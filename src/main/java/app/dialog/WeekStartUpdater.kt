/*
 * Loads the week-start day with WeekStartDayLoader(2, null) on the IO dispatcher and applies it to
 * the calendar view. The two-argument constructor drops its continuation argument.
 */
package app.dialog

import app.settings.WeekStartDayLoader
import com.haibin.calendarview.CalendarView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeekStartUpdater(
    val view: CalendarView,
) : suspend (CoroutineScope) -> Unit {
    /** The form BillViewUtils launches: `WeekStartUpdater(calendarView, null)`. */
    constructor(view: CalendarView, completion: kotlin.coroutines.Continuation<*>?) : this(view)

    override suspend fun invoke(scope: CoroutineScope) {
        val weekStart = withContext(Dispatchers.IO, WeekStartDayLoader(2, null))
        // The loaded value must be a Number, or the cast throws; it is narrowed to Int.
        view.setWeekStart((weekStart as Number).toInt())
    }
}
