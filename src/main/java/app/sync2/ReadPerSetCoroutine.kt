/*
 * Writes the per-set boolean flag into the app data store.
 */
package app.sync2

import app.backup.getDataStore
import app.backup.putBoolean

internal suspend fun savePerSetFlag(enabled: Boolean) =
    getDataStore().putBoolean("key_perset_102", enabled)
