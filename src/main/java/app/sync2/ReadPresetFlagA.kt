/*
 * Reads the boolean preference key_perset_207, passing false as the default.
 */
package app.sync2

import app.budget.PrefsStore

class ReadPresetFlagA {
    suspend operator fun invoke(): Any {
        return PrefsStore.readBoolean(
            PrefsStore.dataStore,
            "key_perset_207",
            false
        )
    }
}
