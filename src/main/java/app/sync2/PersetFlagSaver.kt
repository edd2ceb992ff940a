/*
 * Suspend job that marks the settings view model as changed, writes the boolean to the data store
 * under its preference key, and mirrors it in a class-level flag on SettingsViewModel3.
 */
package app.sync2

import app.backup.dataStore
import app.backup.putBoolean
import kotlinx.coroutines.CoroutineScope

class PersetFlagSaver(
    private val store: SettingsViewModel3,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(coroutineScope: CoroutineScope) {
        store.settingsChanged = true;
        val preferences: app.flow2.DataStoreKey = dataStore;
        putBoolean(preferences, "key_perset_206", enabled);
        SettingsViewModel3.featureFlag206 = enabled;
    }
}
