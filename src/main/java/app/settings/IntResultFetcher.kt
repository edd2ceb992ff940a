/*
 * Writes the given int under the same key that SettingsFlagFetcher reads.
 */
package app.settings

import app.backup.getDataStore
import app.backup.putInt

class IntResultFetcher(private val value: Int) {
    suspend fun fetch() = putInt(getDataStore(), "884d0e248ba23636e5412986fcce88a9", value)
}
