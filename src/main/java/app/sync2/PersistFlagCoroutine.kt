/*
 * Marks the settings view model dirty, writes the flag to the preferences data store, then mirrors
 * it into the shared savedFlag.
 */
package app.sync2

import app.budget.PrefsStore

class PersistFlagCoroutine(
    private val viewModel: SettingsViewModel4,
    private val enabled: Boolean,
) {

    suspend fun run() {
        viewModel.dirty = true
        PrefsStore.putBoolean(PrefsStore.dataStore, "key_perset_207", enabled)
        SettingsViewModel4.savedFlag = enabled
    }
}
