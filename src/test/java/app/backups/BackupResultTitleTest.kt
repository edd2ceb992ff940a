package app.backups
import android.app.NotificationManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.webdav.WebDavServer
import java.nio.file.Files

/** "Back up now": the result notification is titled as the WebDAV backup's (it said "Recording bill"). */
@RunWith(RobolectricTestRunner::class)
class BackupResultTitleTest {
    @Test
    fun theResultNotificationNamesTheBackup() {
        val dav = WebDavServer(Files.createTempDirectory("dav").toFile(), "title@example.org", "app-pwd-12").start()
        try {
            val activity = WebDavForm.connectFresh(dav.url(), "title@example.org", "app-pwd-12")
            assertEquals("Backup succeeded", BackupRun.backUpNow(activity))
            val app = RuntimeEnvironment.getApplication()
            val result = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(960922)
            assertEquals("WebDAV backup", result.extras.getCharSequence("android.title").toString())
        } finally {
            dav.stop()
        }
    }
}
