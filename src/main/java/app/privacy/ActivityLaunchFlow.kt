/*
 * Decides at launch whether to go on with startup work. It reads a stored boolean, which defaults
 * to true, and an intent extra, and stops early only when both are false. Otherwise it navigates
 * when the stored flag is set, or cleans stale cache files when it is not. It then syncs the app
 * icon index and starts StartupGate.
 */
package app.privacy

import app.backup.getDataStore
import app.backup.readBoolean
import app.backup2.CacheManager
import app.launch.MainActivity
import app.ui2.StartupGate
import app.util3.AppUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ActivityLaunchFlow(private val activity: MainActivity) {
    suspend fun run() {
        val storedFlag = getDataStore().readBoolean("368959f8c6228c3a550b0cba6b4cde13", true)
        // Example: a stored flag of false with the extra absent returns here, while false with the
        // extra true falls through to the cache cleanup branch.
        if (!storedFlag && !activity.getIntent().getBooleanExtra("b949d58373608f933c3fc2ec1011dcac", false)) {
            return
        }
        if (storedFlag) {
            MainActivity.router.navigate()
        } else {
            CacheManager.instance.cleanStaleCacheFiles()
        }
        AppUtils.syncAppIconIndex()
        // Launched in GlobalScope, so run() returns without waiting, and the gate is not cancelled
        // with the activity's lifecycle.
        GlobalScope.launch { StartupGate().run() }
    }
}
