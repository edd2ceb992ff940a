/*
 * Reads the stored header-collapse flag from preferences, defaulting to false.
 */
package app.sync2

import app.budget.PrefsStore

class CollapseFlagReader {
    suspend fun read(): Any {
        return PrefsStore.read(PrefsStore.dataStore, "key_func_header_collapse", false)
    }
}
