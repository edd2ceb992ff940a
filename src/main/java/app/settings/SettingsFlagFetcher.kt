/*
 * Reads the int that IntResultFetcher writes, with 0 as the default.
 */
package app.settings

import app.backup.getDataStore
import app.backup.readInt

class SettingsFlagFetcher {
    suspend fun fetch() = readInt(app.backup.getDataStore(), "884d0e248ba23636e5412986fcce88a9", 0)
}
