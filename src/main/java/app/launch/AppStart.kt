package app.launch

import app.lifecycle.ActivityLifecycleTracker
import app.sync.scheduleImagesMigrate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The application's part of the start that is in the build: the activity tracker follows every
 * activity, and the schedulers of app/sync enqueue their WorkManager work (images migrate,
 * recurring tasks, repay reminders, currency update); the recurring-task scheduler also runs the
 * first pass itself, which opens the database. The rest (data migrations, stored config) waits in
 * StartJobs.kt as startPendingJobs().
 */
internal fun MainApplication.startJobs() {
    val app = this
    registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
    GlobalScope.launch(Dispatchers.IO) { scheduleImagesMigrate(app) }
    // The other three schedulers start (once) in StartJobs.kt's part.
    startPendingJobs()
}
