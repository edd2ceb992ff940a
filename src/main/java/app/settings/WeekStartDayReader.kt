/*
 * Writes the given week start day under key_week_start_day and returns the store's Result.
 */
package app.settings

import app.backup.dataStore
import app.backup.putInt

class WeekStartDayReader(
    private val weekStartDay: Int
) {
    suspend fun save(): Result<*> {
        return dataStore.putInt("key_week_start_day", weekStartDay)
    }
}
