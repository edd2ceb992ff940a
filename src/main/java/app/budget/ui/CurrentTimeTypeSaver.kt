package app.budget.ui

import app.backup.dataStore
import app.backup.putInt

internal suspend fun saveCurrentTimeType(type: Int) {
    // Writes the same key that loadCurrentTimeType reads.
    dataStore.putInt("key_current_time_type", type)
}
