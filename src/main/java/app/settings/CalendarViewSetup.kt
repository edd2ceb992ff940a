package app.settings

import app.backup.dataStore
import app.backup.intFlow
import com.haibin.calendarview.CalendarView
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class CalendarViewSetup(private val viewModel: CalendarFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form CalendarFragment launches: `new CalendarViewSetup(this, null)`. */
    constructor(viewModel: CalendarFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val binding = viewModel.binding
        // The month start day is read once and then reused from the shared selectedDate;
        // That first read runs on the IO dispatcher, suspending instead of blocking the calling thread.
        val i = CalendarFragment.selectedDate ?: run {
            withContext(Dispatchers.IO) { MonthStartDayLoader().load() }
                .toInt()
                .also { CalendarFragment.selectedDate = it }
        }
        (binding.calendarView as CalendarView).scrollToCalendar(2024, 1, i, false)
        // The week start falls back to 1 when unset.
        dataStore.intFlow("key_week_start_day", 1)
            .flowOn(Dispatchers.IO)
            .collect(CalendarWeekStartUpdate(viewModel))
    }
}
