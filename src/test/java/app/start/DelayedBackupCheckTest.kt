package app.start
import app.ScreenHost
import app.backups.BackupRun
import app.backups.WebDavForm
import app.backup2.BackupHelper
import app.backup2.WebDavBackupUploader
import app.sync.fetchRemoteFlag
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.webdav.WebDavServer
import java.nio.file.Files

/**
 * The main screen's delayed start hook (DelayedActivityHook, SyncCheckTask): a while after the
 * start, with the daily auto-backup on and no backup for more than a day, the app backs up to the
 * WebDAV server by itself, without a tap and without a dialog.
 */
@RunWith(RobolectricTestRunner::class)
class DelayedBackupCheckTest {
    @Test
    fun aStartWithAStaleDailyBackupBacksUpByItself() {
        val dav = WebDavServer(Files.createTempDirectory("dav").toFile(), "me@example.org", "app-pwd-5").start()
        try {
            WebDavForm.connectFresh(dav.url(), "me@example.org", "app-pwd-5")
            BackupRun.storeBill("kept at start")
            runBlocking { fetchRemoteFlag(true) }

            // The next start of the main screen; its hook waits, then checks the daily backup.
            ScreenHost.start(ScreenHost.launcherIntent())
            val deadline = System.currentTimeMillis() + 60_000
            while (dav.find(WebDavBackupUploader.ARCHIVE_NAME)?.isFile != true && System.currentTimeMillis() < deadline) {
                ScreenHost.settle()
                Thread.sleep(100)
            }
            val archive = dav.find(WebDavBackupUploader.ARCHIVE_NAME)
            assertTrue("the start put no backup on the server", archive != null && archive.isFile && archive.length() > 0)
            val stored = System.currentTimeMillis() + 10_000
            while (runBlocking { BackupHelper.readLastBackupTime(0L) } == 0L && System.currentTimeMillis() < stored) {
                Thread.sleep(100)
            }
            assertTrue(runBlocking { BackupHelper.readLastBackupTime(0L) } > 0L)
        } finally {
            dav.stop()
        }
    }
}
