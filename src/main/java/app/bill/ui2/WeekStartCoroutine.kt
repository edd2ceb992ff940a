package app.bill.ui2

import app.settings.loadWeekStartDay
import com.haibin.calendarview.CalendarView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 设置每周的起始日
private suspend fun weekStartCoroutine(calendarView: CalendarView) {
    // The read runs on IO. setWeekStart then runs on the caller's dispatcher.
    val weekStart = withContext(Dispatchers.IO) { loadWeekStartDay() }
    calendarView.setWeekStart(weekStart)
}

/**
 * The block CalendarFragment2 launches in its lifecycle scope
 * (`new WeekStartCoroutine(monthCalendar, null)`): applies the stored week start to the calendar.
 */
class WeekStartCoroutine(private val calendarView: CalendarView, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = weekStartCoroutine(calendarView)
}
