package app.work.runner

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

/**
 * Enqueues the app's periodic work under a unique name (the `work_tag_…` names of app/sync); a new
 * request for a name replaces the one enqueued before it.
 */
class WorkRunner(private val workManager: WorkManager) {

    fun enqueue(name: String, request: PeriodicWorkRequest) {
        workManager.enqueueUniquePeriodicWork(name, ExistingPeriodicWorkPolicy.UPDATE, request)
    }

    companion object {
        @JvmStatic
        fun of(context: Context): WorkRunner = WorkRunner(WorkManager.getInstance(context))
    }
}
