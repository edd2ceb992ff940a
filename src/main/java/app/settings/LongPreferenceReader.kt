/*
 * Reads the long timestamp stored by LongResultReader, passing 0 as the default.
 */
package app.settings

import app.backup.getDataStore
import app.backup.readLong

class LongPreferenceReader {
    suspend fun read() = readLong(app.backup.getDataStore(), "b2a2236e3a29fad790e115a3a9d1b920", 0L)
}
