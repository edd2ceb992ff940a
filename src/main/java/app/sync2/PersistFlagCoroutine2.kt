/*
 * Marks the settings as changed, saves enabled to preferences, then mirrors it in the shared
 * companion flag.
 */
package app.sync2

import app.budget.PrefsStore

internal suspend fun persistFlagCoroutine2(holder: SettingsViewModel, enabled: Boolean) {
    holder.changed = true
    val a1 = PrefsStore.dataStore
    PrefsStore.putBoolean(a1, "key_perset_402", enabled)
    SettingsViewModel.flagEnabled = enabled
}
