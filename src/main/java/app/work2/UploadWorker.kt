package app.work2

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.sync.runDataSync

/**
 * The images-migrate work that ImagesMigrateScheduler enqueues every three days: runDataSync
 * removes the files of the bill-image folder that no bill refers to any more.
 */
class UploadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = runDataSync()
}
