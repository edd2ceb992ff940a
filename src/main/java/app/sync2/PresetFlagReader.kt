/*
 * Reads one PrefsStore boolean key, passing false as its default.
 */
package app.sync2

import app.budget.PrefsStore

class PresetFlagReader {
    suspend fun read() = PrefsStore.getBoolean(PrefsStore.dataStore, "key_perset_402", false)
}
