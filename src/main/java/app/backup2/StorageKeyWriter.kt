/*
 * Stores key in the data store, where StorageKeyFetcher reads it.
 */
package app.backup2

import app.backup.putString

object StorageKeyWriter {
    suspend operator fun invoke(key: String) =
        getDataStore().putString("0b4e0b292055996d96c1cea8d6b1a5af", key)
}
