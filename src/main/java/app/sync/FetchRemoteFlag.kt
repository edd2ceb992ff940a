/*
 * Writes the same boolean key that fetchRemoteConfig reads, returning the store's Result.
 */
package app.sync

import app.backup2.getDataStore
import app.backup.putBoolean

internal suspend fun fetchRemoteFlag(flag: Boolean): Result<Any?> {
    val store = getDataStore()
    val result = store.putBoolean("58c66543f706467ccee15087bc4b1b4c", flag)
    return result
}
