package app.budget.ui

import app.backup.dataStore
import app.backup.readLong

/**
 * Returns -1 when no custom end time has been stored.
 */
internal suspend fun loadCustomEndTime() = dataStore.readLong("key_custom_end_time", -1)
