/*
 * Stores the given time in milliseconds under the key that LongPreferenceReader reads back.
 */
package app.settings

import app.backup.getDataStore
import app.backup.putLong

class LongResultReader(private val timeMillis: Long) {
    suspend fun read() = putLong(getDataStore(), "b2a2236e3a29fad790e115a3a9d1b920", timeMillis)
}
