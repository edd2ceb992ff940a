/*
 * Sets `dirty` on the store, saves the flag under "key_perset_205", and copies it into the static
 * field.
 */
package app.sync2

import app.backup.PreferenceStore

class FlagSaveCoroutine(
    private val store: SettingsViewModel3,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        store.dirty = true
        PreferenceStore.putBoolean(PreferenceStore.dataStore, "key_perset_205", enabled)
        SettingsViewModel3.persetEnabled205 = enabled
    }
}
