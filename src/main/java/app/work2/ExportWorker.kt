package app.work2

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Job

/**
 * The periodic work that the currency and recurring-task schedulers enqueue. Written only as far
 * as CurrencyRepository needs it: [scope] holds the job that schedules the currency update, so
 * that a second one starts only when none is active. Its work comes with the workers' issue;
 * until then a run ends as a failure.
 */
class ExportWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = Result.failure()

    companion object {
        @JvmStatic
        var scope: Job? = null
    }
}
