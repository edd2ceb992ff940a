package app.backups
import app.backup2.WebDavBackupUploader
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ScreenHost
import app.backup2.BackupDialogJob
import app.backup2.CloudBackupManager
import app.calendar.util.ViewUtils
import app.launch.MainActivity
import com.jakewharton.processphoenix.PhoenixActivity
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.webdav.WebDavServer
import java.nio.file.Files

/**
 * A bill is backed up to the WebDAV server and then deleted; restoring from WebDAV brings the
 * backed-up database back and restarts the app (ProcessPhoenix, then the main screen), whose
 * database holds the bill again.
 */
@RunWith(RobolectricTestRunner::class)
class WebDavRestoreTest {
    @Test
    fun restoreBringsAStoredBillBack() {
        val dav = WebDavServer(Files.createTempDirectory("dav").toFile(), "me@example.org", "app-pwd-3").start()
        try {
            val activity = WebDavForm.connectFresh(dav.url(), "me@example.org", "app-pwd-3")
            BackupRun.storeBill("dinner to restore")
            BackupRun.backUpNow(activity)
            assertTrue(dav.find(WebDavBackupUploader.ARCHIVE_NAME).isFile)

            // The bill is gone from the app.
            kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
                androidx.room.util.performBlocking(app.binding.AppDatabase.getInstance(), false, true) { connection ->
                    connection.prepare("DELETE FROM Bill").use { it.step() }
                }
            }

            assertFalse(BackupRun.billNotes().contains("dinner to restore"))

            // Restore from WebDAV, as the backup sheet runs it (ClickHandler3): a loading dialog,
            // then BackupDialogJob in the activity's scope.
            CloudBackupManager.callback = ViewUtils.showDialogMessage(activity, null)
            activity.lifecycleScope.launch { BackupDialogJob(activity, null).execute() }
            val app = RuntimeEnvironment.getApplication()
            var restart = shadowOf(app).nextStartedActivity
            val deadline = System.currentTimeMillis() + 60_000
            while (restart == null && System.currentTimeMillis() < deadline) {
                ScreenHost.settle()
                restart = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
            }
            assertNotNull("the app restarts after the restore", restart)
            assertEquals(PhoenixActivity::class.java.name, restart!!.component?.className)
            val next = restart.getParcelableArrayListExtra<android.content.Intent>("phoenix_restart_intents")!!.single()
            assertEquals(MainActivity::class.java.name, next.component?.className)

            // The restarted app opens the restored database: the bill is back.
            BackupRun.freshDatabase()
            assertTrue(BackupRun.billNotes().contains("dinner to restore"))
        } finally {
            dav.stop()
        }
    }
}
