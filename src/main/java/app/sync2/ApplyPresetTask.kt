/*
 * Marks the view model dirty, stores the flag under key_perset_203, then mirrors it into
 * cachedFlag1.
 */
package app.sync2

import app.budget.PrefsStore

internal class ApplyPresetTask(
    private val prefs: SettingsViewModel,
    private val enabled: Boolean,
) {
    suspend fun run() {
        prefs.dirty = true
        PrefsStore.writeBoolean(PrefsStore.dataStore, "key_perset_203", enabled)
        SettingsViewModel.cachedFlag1 = enabled
    }
}
