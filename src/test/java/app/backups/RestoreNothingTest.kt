package app.backups
import androidx.lifecycle.lifecycleScope
import app.ScreenHost
import app.backup2.BackupDialogJob
import app.backup2.CloudBackupManager
import app.calendar.util.ViewUtils
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.webdav.WebDavServer
import java.nio.file.Files

/** Restore from WebDAV while the server holds no backup: the app says so (it said "Backup error"). */
@RunWith(RobolectricTestRunner::class)
class RestoreNothingTest {
    @Test
    fun restoreWithoutABackupSaysThereIsNone() {
        val dav = WebDavServer(Files.createTempDirectory("dav").toFile(), "none@example.org", "app-pwd-13").start()
        try {
            val activity = WebDavForm.connectFresh(dav.url(), "none@example.org", "app-pwd-13")
            // As the backup sheet's restore button runs it: a loading dialog, then BackupDialogJob.
            CloudBackupManager.callback = ViewUtils.showDialogMessage(activity, null)
            activity.lifecycleScope.launch { BackupDialogJob(activity, null).execute() }
            var texts = ScreenHost.screenTexts()
            val deadline = System.currentTimeMillis() + 30_000
            while (!texts.contains("toast: No backup on the WebDAV server") && System.currentTimeMillis() < deadline) {
                ScreenHost.settle()
                texts = texts + ScreenHost.screenTexts()
            }
            assertTrue(texts.toString(), texts.contains("toast: No backup on the WebDAV server"))
        } finally {
            dav.stop()
        }
    }
}
