/*
 * Reads a stored boolean flag, false by default.
 */
package app.sync2

import app.backup.dataStore
import app.backup.readBoolean

class PersetFlagJob {
    suspend fun run(): Boolean = dataStore.readBoolean("key_perset_207", false)
}
