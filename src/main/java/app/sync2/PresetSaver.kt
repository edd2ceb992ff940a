/*
 * Marks the view model as loading, persists the preset flag, then mirrors it in a shared static
 * field.
 */
package app.sync2

import app.backup.dataStore
import app.backup.putBoolean

suspend fun presetSaver(vm: SettingsViewModel3, enabled: Boolean) {
    vm.loading = true
    dataStore.putBoolean("key_perset_207", enabled)
    SettingsViewModel3.presetEnabled = enabled
}
