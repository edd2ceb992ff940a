/*
 * Reads the stored boolean "key_perset_206" from PrefsStore's data store, passing false as the
 * default.
 */
package app.sync2

import app.budget.PrefsStore

class LoadPresetKeyJob {
    suspend fun run(): Any =
        PrefsStore.readBoolean(
            PrefsStore.dataStore,
            "key_perset_206",
            false
        )
}
