package app.budget.ui

import app.backup.dataStore
import app.backup.readInt

/**
 * Returns 1 when no cached item index has been stored.
 */
internal suspend fun loadCacheItem() = dataStore.readInt("key_cache_cur_item", 1)
