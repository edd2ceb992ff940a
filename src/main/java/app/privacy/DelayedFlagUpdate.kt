/*
 * Waits 500 ms, then asks the default SettingsViewModel5 factory to refresh settings.
 */
package app.privacy

import app.sync2.SettingsViewModel5
import kotlinx.coroutines.delay

class DelayedFlagUpdate {
    suspend fun run() {
        delay(500L)
        SettingsViewModel5.defaultFactory.refreshSettings(true)
    }
}
