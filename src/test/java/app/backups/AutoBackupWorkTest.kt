package app.backups
import app.backup2.WebDavBackupUploader
import android.os.Looper
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.sync.fetchRemoteFlag
import app.work2.BackupWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.webdav.WebDavServer
import java.nio.file.Files
import java.util.concurrent.TimeUnit

/**
 * The work side: while the daily auto-backup is on (the flag the backup sheet's switch
 * stores), the daily BackupWorker backs up to the WebDAV server without a dialog; once it is off,
 * the worker cancels the daily work.
 */
@RunWith(RobolectricTestRunner::class)
class AutoBackupWorkTest {
    @Test
    fun theDailyBackupRunsWhileOnAndStopsWhenOff() {
        val dav = WebDavServer(Files.createTempDirectory("dav").toFile(), "me@example.org", "app-pwd-4").start()
        try {
            WebDavForm.connectFresh(dav.url(), "me@example.org", "app-pwd-4")
            BackupRun.storeBill("backed up daily")
            val app = RuntimeEnvironment.getApplication()
            val workManager = WorkManager.getInstance(app)

            // On: the daily run puts the archive on the server.
            runBlocking { fetchRemoteFlag(true) }
            assertEquals(WorkInfo.State.SUCCEEDED, run(workManager, OneTimeWorkRequestBuilder<BackupWorker>().build()).state)
            val archive = dav.find(WebDavBackupUploader.ARCHIVE_NAME)
            assertTrue("the daily backup is on the server", archive.isFile && archive.length() > 0)

            // Off: the next run cancels the daily work.
            val daily = PeriodicWorkRequestBuilder<BackupWorker>(24, TimeUnit.HOURS).setInitialDelay(24, TimeUnit.HOURS).build()
            workManager.enqueueUniquePeriodicWork(BackupWorker.workTag, ExistingPeriodicWorkPolicy.UPDATE, daily).result.get()
            runBlocking { fetchRemoteFlag(false) }
            assertEquals(WorkInfo.State.SUCCEEDED, run(workManager, OneTimeWorkRequestBuilder<BackupWorker>().build()).state)
            assertEquals(WorkInfo.State.CANCELLED, workManager.getWorkInfoById(daily.id).get()!!.state)
        } finally {
            dav.stop()
        }
    }

    private fun run(workManager: WorkManager, request: OneTimeWorkRequest): WorkInfo {
        workManager.enqueue(request)
        val deadline = System.currentTimeMillis() + 60_000
        var info = workManager.getWorkInfoById(request.id).get()
        while ((info == null || !info.state.isFinished) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            info = workManager.getWorkInfoById(request.id).get()
        }
        return info!!
    }
}
