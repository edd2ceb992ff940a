/*
 * Reads the key_perset_204 boolean from dataStore, passing true as default.
 */
package app.sync2

import app.backup.dataStore
import app.backup.readBoolean

class PresetLoader204 {

    suspend fun load(): Boolean = dataStore
        .readBoolean("key_perset_204", true)
}
