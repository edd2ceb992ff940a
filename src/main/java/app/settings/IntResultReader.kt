/*
 * Writes the given int under the same key that SettingsIntFetcher reads.
 */
package app.settings

import app.backup.getDataStore
import app.backup.putInt

class IntResultReader(private val value: Int) {
    suspend fun read() = getDataStore().putInt("2dacd0f306b8caa511b859a09b2f1848", value)
}
