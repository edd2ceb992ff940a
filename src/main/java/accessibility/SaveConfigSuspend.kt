/*
 * Stores the configuration as JSON under the same preference key that fetchConfig reads back.
 */
package accessibility

import app.budget.prefsStore
import app.budget.putString
import app.background.AppUtils as JsonProvider
import app.ui3.AppHelpers
import kotlinx.coroutines.coroutineScope

suspend fun saveConfig(config: AppConfig): Unit = coroutineScope {
    // The key must match fetchConfig's exactly, or saved settings are never loaded.
    prefsStore.putString(
        "a2ea15da32fbe41e8c48cfda9143045c",
        JsonProvider.json().encodeToString(
            AppHelpers.wrapUnlessGlobal(
                AppConfig.serializer(),
            ), config
        )
    )
}
