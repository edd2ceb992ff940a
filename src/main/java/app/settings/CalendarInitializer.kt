package app.settings

import app.calendar.util.UiUtils
import kotlinx.coroutines.withContext

class CalendarInitializer(private val viewModel: CalendarFragment) {
    suspend fun init() {
        val fragment = WeekdayPickerFragment()
        val host = viewModel.i()
        val weekStartDay = withContext(C6.M_2.b) {
            WeekStartDayLoader().load()
        }.toInt()
        val callback = ThrottleClickHandler(viewModel, 1)
        // The picker opens on the stored day, and a selection goes to the throttled callback.
        fragment.weekday = weekStartDay
        fragment.onSelected = callback
        UiUtils.showDialogFragment(fragment, host)
    }
}
