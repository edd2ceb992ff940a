/*
 * Reads the boolean stored under key_perset_102, returning false by default.
 */
package app.sync2

import app.backup.getDataStore
import app.backup.readBoolean

class SecondaryPreferenceReader {
    suspend fun run(): Boolean = getDataStore().readBoolean("key_perset_102", false)    }
