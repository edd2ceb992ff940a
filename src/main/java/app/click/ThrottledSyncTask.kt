/*
 * Chooses a sync action from force and the count returned by countSyncPreferenceSvc. With force
 * set, it always requests a forced sync. A positive count, once more than six hours have passed
 * since App.launchTimeMillis, syncs immediately when SyncPolicy is enabled and otherwise requests
 * a forced sync. A count of zero or less requests an unforced sync only when SyncPolicy is
 * enabled.
 */
package app.click

import android.os.SystemClock
import app.startup.App
import app.sync.countSyncPreferenceSvc
import app.sync.sncManager
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit

suspend fun throttledSyncTask(force: Boolean) {
    val preference = runBlocking { countSyncPreferenceSvc() }
    if (force) {
        SettingsRepository.requestSync(force = true)
        return
    }
    // A positive count within the first six hours falls through and does nothing.
    if (preference > 0) {
        // only when more than six hours have passed since launch
        if (SystemClock.elapsedRealtime() - App.launchTimeMillis > TimeUnit.HOURS.toMillis(6)) {
            if (SyncPolicy.isEnabled()) {
                sncManager.syncNow(force = true)
                return
            }
            SettingsRepository.requestSync(force = true)
            return
        }
    }
    if (preference <= 0) {
        if (SyncPolicy.isEnabled()) {
            SettingsRepository.requestSync(force = false)
        }
    }
}
