package app.work2

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.sync.runDueNotifications

/**
 * The 12-hourly repayment-reminder work ("work_tag_notification", enqueued by
 * scheduleNotificationWork while some account has its repay-day alert on): posts a reminder for
 * each account whose repay day is today, at most one round a day.
 */
class CleanupWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = runDueNotifications()
}
