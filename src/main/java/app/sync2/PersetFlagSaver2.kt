/*
 * Marks the settings view model as loading, stores the checked state under its data store key,
 * then copies it into SettingsViewModel3's shared preset202Enabled flag.
 */
package app.sync2

import app.backup.dataStore
import app.backup.putBoolean
import kotlinx.coroutines.CoroutineScope

class PersetFlagSaver2(private val viewModel: SettingsViewModel3, private val isChecked: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loading = true
        dataStore.putBoolean("key_perset_202", isChecked)
        SettingsViewModel3.preset202Enabled = isChecked
    }
}
