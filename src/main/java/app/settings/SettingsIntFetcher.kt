/*
 * Reads the int that IntResultReader writes, with 0 as the default.
 */
package app.settings

import app.backup.getDataStore
import app.backup.readInt

class SettingsIntFetcher {
    suspend fun fetch() = app.backup.getDataStore().readInt("2dacd0f306b8caa511b859a09b2f1848", 0)
}
