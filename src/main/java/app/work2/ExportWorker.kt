package app.work2

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.sync.waitForIoRun
import kotlinx.coroutines.Job

/**
 * The daily currency work ("work_tag_currency", enqueued by scheduleCurrencyWork): waitForIoRun
 * updates the exchange rates. [scope] holds the job that schedules the currency update, so that a
 * second one starts only when none is active.
 */
class ExportWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = waitForIoRun()

    companion object {
        @JvmStatic
        var scope: Job? = null
    }
}
