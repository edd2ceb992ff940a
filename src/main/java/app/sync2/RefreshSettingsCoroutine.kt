/*
 * Builds the settings lists on the IO dispatcher, then replaces the UI state with the result.
 */
package app.sync2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun SettingsViewModel.refreshSettingsCoroutine() {
    val res = withContext(Dispatchers.IO) { settingsItemsCoroutine() }
    uiState.update { res }
}
