/*
 * Collects at most ten values of one stored string setting, read on the IO dispatcher, into a
 * collector for the view model.
 */
package app.sync2

import app.backup.configDataStore
import app.backup.stringFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.take

suspend fun configFetcher(viewModel: SettingsViewModel4) {
    configDataStore.stringFlow("59a0001ef0d2f08f4ade2123f2290b63").take(10).flowOn(Dispatchers.IO)
        .collect(SettingsValueCollector(4, viewModel))
}
