/*
 * Reads the boolean stored under key_perset_401 from dataStore, or false when it is absent.
 */
package app.sync2

import app.backup.dataStore
import app.backup.readBoolean

suspend fun loadPreset(): Boolean {
        return dataStore.readBoolean("key_perset_401", false)
    }
