package app.sync

import app.backup.dataStore
import app.backup.readBoolean

/**
 * Whether the update check runs: on unless the setting [KEY_UPDATE_CHECK] turns it off (the
 * update dialog asks before each check).
 */
object RemoteConfigSync {
    const val KEY_UPDATE_CHECK = "key_update_check_enabled"

    suspend fun check(): Boolean = dataStore.readBoolean(KEY_UPDATE_CHECK, true)
}
