/*
 * A coroutine body that hands the chosen week start day to CalendarFragment.marker.fetchItem. The
 * secondary constructor drops its continuation argument.
 */
package app.settings

class WeekStartDayWriter(
    private val weekStartDay: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form ThrottleClickHandler launches: `new WeekStartDayWriter(weekStartDay, null)`. */
    constructor(weekStartDay: Int, continuation: kotlin.coroutines.Continuation<*>?) : this(weekStartDay)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        CalendarFragment.marker.fetchItem(weekStartDay)
    }
}
