package app.launch

import app.lifecycle.ActivityLifecycleTracker
import app.sync.scheduleImagesMigrate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The application's part of the start that is in the build: the activity tracker follows every
 * activity, and the schedulers of app/sync that compile enqueue their WorkManager work. The rest
 * (data migrations, stored config, the other schedulers) waits in StartJobs.kt as startPendingJobs().
 */
internal fun MainApplication.startJobs() {
    val app = this
    registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
    GlobalScope.launch(Dispatchers.IO) { scheduleImagesMigrate(app) }
}
