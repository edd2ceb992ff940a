package app.settings

import app.backup.dataStore
import app.backup.intFlow
import kotlinx.coroutines.flow.first

internal class MonthStartDayLoader {
    suspend operator fun invoke(): Int {
        // Reads only the current value, which is 1 when the key is unset.
        return dataStore.intFlow(
            "key_month_start_day",
            1
        ).first()
    }
}
