package app.startup2

import app.budget.PrefsStore
import app.setup.SetupTask
import app.startup.MainActivity
import app.sync2.AppPreferences
import app.ui.util.clickNavigate
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// Routes when the stored flag is set or the intent asks for it, then saves the icon index
// and starts the navigation in the background.
suspend fun MainActivity.startup() {
    // A missing key defaults to true, so routing happens unless false was stored.
    val flag: Boolean = PrefsStore.getBoolean(PrefsStore.default(), "368959f8c6228c3a550b0cba6b4cde13", true)
    val p: Boolean = flag || intent.getBooleanExtra("b949d58373608f933c3fc2ec1011dcac", false)
    if (p) {
        // The stored flag wins. When only the intent extra asks for it, SetupTask runs instead of
        // routing.
        if (flag) {
            MainActivity.navRouter.route()
        } else {
            SetupTask.execute()
        }
        AppPreferences.settings.saveAppIconIndex()
        // The launch is not awaited, so this returns before navigation finishes.
        GlobalScope.launch { clickNavigate() }
    }
}
