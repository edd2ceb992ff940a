package app.budget.ui

import app.backup.dataStore
import app.backup.putLong

/**
 * Writes the key that loadCustomEndTime reads back.
 */
internal suspend fun saveCustomEndTime(endTime: Long) = dataStore.putLong("key_custom_end_time", endTime)
