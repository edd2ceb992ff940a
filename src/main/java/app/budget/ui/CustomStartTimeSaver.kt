package app.budget.ui

import app.backup.dataStore
import app.backup.putLong

/**
 * Writes the key that loadCustomStartTime reads back.
 */
internal suspend fun saveCustomStartTime(startTime: Long) = dataStore.putLong("key_custom_start_time", startTime)
