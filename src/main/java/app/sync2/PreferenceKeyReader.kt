/*
 * Reads a boolean from the data store, passing false as default.
 */
package app.sync2

import app.data.dataStore
import app.data.readBoolean

private class PreferenceKeyReader {
    suspend operator fun invoke(): Any? {
        return readBoolean(dataStore, "key_perset_206", false)
    }

}
