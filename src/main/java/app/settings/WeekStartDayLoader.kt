package app.settings

import app.backup.dataStore
import app.backup.intFlow
import kotlinx.coroutines.flow.first

internal class WeekStartDayLoader() : suspend (kotlinx.coroutines.CoroutineScope) -> Int {
    /** The form WeekStartUpdater hands to withContext: `WeekStartDayLoader(2, null)`. */
    constructor(kind: Int, completion: kotlin.coroutines.Continuation<*>?) : this()

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Int = invoke()

    /** The name CalendarInitializer calls. */
    suspend fun load(): Int = invoke()

    suspend operator fun invoke(): Int {
        // Takes only the first emitted value, which is 1 when no day is stored.
        return dataStore.intFlow(
            "key_week_start_day",
            1
        ).first()
    }
}

/** The stored first day of the week (1 when unset), as WeekStartCoroutine and TemperatureChartLoader call it. */
internal suspend fun loadWeekStartDay(): Int = WeekStartDayLoader()()
