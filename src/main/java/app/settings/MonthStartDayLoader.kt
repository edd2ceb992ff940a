package app.settings

import app.backup.dataStore
import app.backup.intFlow
import kotlinx.coroutines.flow.first

internal class MonthStartDayLoader() : suspend (kotlinx.coroutines.CoroutineScope) -> Int {
    /** The form Java callers hand to runBlocking: `new MonthStartDayLoader(2, null)`. */
    constructor(kind: Int, completion: kotlin.coroutines.Continuation<*>?) : this()

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Int = invoke()

    /** The name CalendarViewSetup calls. */
    suspend fun load(): Int = invoke()

    suspend operator fun invoke(): Int {
        // Reads only the current value, which is 1 when the key is unset.
        return dataStore.intFlow(
            "key_month_start_day",
            1
        ).first()
    }
}
