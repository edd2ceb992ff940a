package app.backgroundwork
import android.content.Context
import android.os.Looper
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.robolectric.Shadows.shadowOf

/** Runs one request through the app's WorkManager, as the system would once its time has come. */
object WorkRun {
    fun run(context: Context, request: OneTimeWorkRequest, timeoutMillis: Long = 30_000): WorkInfo {
        val workManager = WorkManager.getInstance(context)
        workManager.enqueue(request)
        val deadline = System.currentTimeMillis() + timeoutMillis
        var info: WorkInfo? = workManager.getWorkInfoById(request.id).get()
        while ((info == null || !info.state.isFinished) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            info = workManager.getWorkInfoById(request.id).get()
        }
        return info ?: throw AssertionError("WorkManager lost request ${request.id}")
    }

    /** Waits until the app's start has enqueued the unique work [name], and returns its infos. */
    fun awaitUnique(context: Context, name: String, timeoutMillis: Long = 30_000): List<WorkInfo> {
        val workManager = WorkManager.getInstance(context)
        val deadline = System.currentTimeMillis() + timeoutMillis
        var infos = workManager.getWorkInfosForUniqueWork(name).get()
        while (infos.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(200)
            infos = workManager.getWorkInfosForUniqueWork(name).get()
        }
        return infos
    }
}
