package app.budget.ui

import app.backup.dataStore
import app.backup.readLong

/**
 * Returns -1 when no custom start time has been stored.
 */
internal suspend fun loadCustomStartTime() = dataStore.readLong("key_custom_start_time", -1)
