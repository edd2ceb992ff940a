/*
 * Opens the weekday picker dialog from the calendar screen. It reads the stored week start day on
 * the IO dispatcher, so the read suspends instead of blocking. It then presets the picker with
 * that day, sets a ThrottleClickHandler as its selection callback and shows the dialog on the
 * fragment's activity.
 */
package app.settings
import app.calendar.util.ViewUtils


import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class CalendarInitializer(private val viewModel: CalendarFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form ThrottleClickHandler launches: `new CalendarInitializer(calendarFragment, null)`. */
    constructor(viewModel: CalendarFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val fragment = WeekdayPickerFragment()
        val host = viewModel.requireActivity()
        val weekStartDay = withContext(Dispatchers.IO) {
            WeekStartDayLoader().load()
        }.toInt()
        val callback = ThrottleClickHandler(viewModel, 1)
        fragment.weekday = weekStartDay
        fragment.onSelected = callback
        ViewUtils.showDialogFragment(fragment, host)
    }
}
