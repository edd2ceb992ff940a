/*
 * Registers a daily periodic sync job with WorkManager, then after a short pause runs one
 * non-repeating scheduling pass directly.
 */
package app.sync

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.impl.WorkManagerImpl
import app.work2.SyncWorker
import app.launch.MainApplication
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

class RecurringTaskScheduler(private val owner: MainApplication) {
    suspend fun run() {
        // The job repeats daily with a one-hour flex window, and its first run comes an hour after
        // enqueueing.
        val request = PeriodicWorkRequest.Builder(SyncWorker::class.java, 1L, TimeUnit.DAYS, 1L, TimeUnit.HOURS)
            .setInitialDelay(1L, TimeUnit.HOURS)
            .build()
        // UPDATE replaces an existing job under this unique name instead of queuing a second one.
        WorkManagerImpl.getInstance(owner).enqueueUniquePeriodicWork("work_tag_recurring_task", ExistingPeriodicWorkPolicy.UPDATE, request)
        delay(
            TimeUnit.SECONDS.toMillis(10L)
        )
        TaskRunner.scheduleTasks(false)
    }
}
