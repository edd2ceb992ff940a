/*
 * Reads one stored boolean flag from the data store, defaulting to false.
 */
package app.sync

import app.backup2.getDataStore
import app.backup.readBoolean

internal suspend fun fetchRemoteConfig(): Boolean {
    val store = getDataStore()
    return store.readBoolean("58c66543f706467ccee15087bc4b1b4c", false)
}
