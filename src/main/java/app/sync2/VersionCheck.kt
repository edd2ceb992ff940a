/*
 * Resets the enabled component index to 0 when it is 7 or more, and applies night mode 0 when the
 * cached mode is 3.
 */
package app.sync2

import app.util3.AppUtils

// Class: applies settings and mode adjustments
class VersionCheck {
    suspend fun run() {
        val settings = SettingsStore.appSettings
        val index = AppUtils.getEnabledComponentIndex()
        if (index >= 7) {
            settings.applyIndexAsync(0, false)
        }
        val mode = AppUtils.getCachedMode()
        if (mode == 3) {
            AppUtils.applyNightMode(0)
        }
    }
}
