/*
 * Reads the string that StorageKeyWriter stores, from the data store.
 */
package app.backup2

import app.backup.readString

object StorageKeyFetcher {
    suspend operator fun invoke() =
        getDataStore().readString("0b4e0b292055996d96c1cea8d6b1a5af", "")
}
