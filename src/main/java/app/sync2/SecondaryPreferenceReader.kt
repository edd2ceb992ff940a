package app.sync2

import app.backup.getDataStore
import app.backup.readBoolean

class SecondaryPreferenceReader {
    /**
     * Returns false when "key_perset_102" has never been stored.
     */
    suspend fun run(): Boolean = readBoolean(getDataStore(), "key_perset_102", false)    }
