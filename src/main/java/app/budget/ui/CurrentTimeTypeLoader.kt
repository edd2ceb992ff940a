package app.budget.ui

import app.backup.dataStore
import app.backup.readInt

/**
 * Returns 1 when no time type has been stored.
 */
internal suspend fun loadCurrentTimeType() = dataStore.readInt("key_current_time_type", 1)
