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
