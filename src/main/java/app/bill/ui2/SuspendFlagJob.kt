/*
 * Refreshes SettingsViewModel4's CACHE_CONFIG, passing false.
 */
package app.bill.ui2

import app.sync2.SettingsViewModel4

private suspend fun suspendFlagJob() {
    SettingsViewModel4.CACHE_CONFIG.refresh(false)
}
