/*
 * Reads a stored boolean flag, returning false when it is unset.
 */
package app.sync2

import app.backup.dataStore
import app.backup.readBoolean

class PersetKeyReader {
    suspend fun read() = dataStore.readBoolean("key_perset_202", false)
}
