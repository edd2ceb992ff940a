/*
 * Marks the view model as loading and stores the enabled flag in the data store. Once that write
 * completes, it mirrors the flag in SettingsViewModel3.lastSavedFlag.
 */
package app.sync2

import app.backup.dataStore
import app.backup.putBoolean
import kotlinx.coroutines.CoroutineScope

internal class SavePreferenceCoroutine(
    private val viewModel: SettingsViewModel3,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Any? {

    suspend fun run(): Any? {
        viewModel.loading = true
        dataStore.putBoolean("key_perset_204", enabled)
        SettingsViewModel3.lastSavedFlag = enabled
        return Unit
    }

    override suspend fun invoke(p1: CoroutineScope): Any? = run()
}
