package app.work2

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * The images-migrate work that ImagesMigrateScheduler enqueues every three days. Written only as
 * far as the scheduler needs it (the class WorkManager instantiates); its work comes with the
 * workers' issue, and until then a run ends as a failure and leaves the images as they are.
 */
class UploadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = Result.failure()
}
