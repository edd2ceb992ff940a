package app.backups
import app.backup2.WebDavBackupUploader
import androidx.fragment.app.FragmentActivity
import app.R
import app.ScreenHost

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.webdav.WebDavServer
import java.nio.file.Files

/**
 * With the WebDAV settings saved, "back up now" runs the backup service with its progress
 * notification and puts the encrypted backup archive into the app's folder on the WebDAV server
 * (the stand-in on this machine, at the address the user typed); the result notification says it
 * succeeded.
 */
@RunWith(RobolectricTestRunner::class)
class WebDavBackupTest {
    @Test
    fun backUpNowPutsTheBackupOnTheServer() {
        val dav = WebDavServer(Files.createTempDirectory("dav").toFile(), "me@example.org", "app-pwd-2").start()
        try {
            BackupRun.freshDatabase()
            val activity = WebDavForm.startApp()
            BackupRun.storeBill("kept in the backup")
            WebDavForm.open(activity)
            WebDavForm.fillAndSave(activity, dav.url(), "me@example.org", "app-pwd-2")

            val text = BackupRun.backUpNow(activity)

            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.backup_succeeded), text)
            val archive = dav.find(WebDavBackupUploader.ARCHIVE_NAME)
            assertTrue("the archive is on the server", archive.isFile && archive.length() > 0)
            // The archive is encrypted: it is no plain zip ("PK" header).
            val head = archive.readBytes().copyOf(2)
            assertTrue(!(head[0] == 'P'.code.toByte() && head[1] == 'K'.code.toByte()))
        } finally {
            dav.stop()
        }
    }
}
