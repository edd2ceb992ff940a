package app.settings

import app.backup.dataStore
import app.backup.intFlow
import kotlinx.coroutines.flow.first

internal class WeekStartDayLoader {
    suspend operator fun invoke(): Int {
        // Takes only the first emitted value, which is 1 when no day is stored.
        return dataStore.intFlow(
            "key_week_start_day",
            1
        ).first()
    }
}
