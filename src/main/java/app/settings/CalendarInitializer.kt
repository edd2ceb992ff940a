package app.settings
import app.calendar.util.ViewUtils


import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class CalendarInitializer(private val viewModel: CalendarFragment) {
    suspend fun init() {
        val fragment = WeekdayPickerFragment()
        val host = viewModel.i()
        val weekStartDay = withContext(Dispatchers.IO) {
            WeekStartDayLoader().load()
        }.toInt()
        val callback = ThrottleClickHandler(viewModel, 1)
        // The picker opens on the stored day, and a selection goes to the throttled callback.
        fragment.weekday = weekStartDay
        fragment.onSelected = callback
        ViewUtils.showDialogFragment(fragment, host)
    }
}
