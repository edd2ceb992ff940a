package app.sync

import app.backup.getDataStore
import app.backup.readBoolean

internal suspend fun fetchRemoteConfig(): Boolean {
    val store = getDataStore()
    // Returns false when this key has never been written.
    return readBoolean(store, "58c66543f706467ccee15087bc4b1b4c", false)
}
