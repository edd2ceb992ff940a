package app.backups
import app.backup2.BackupJob
import app.backup2.WebDavBackupUploader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.webdav.WebDavServer
import java.io.File
import java.nio.file.Files

/**
 * A second WebDAV restore brings back what its backup holds, nothing of an earlier restore: a
 * backup with an account icon is restored, the icon is removed, a new backup (without it) is made
 * and restored, and the icon stays gone.
 */
@RunWith(RobolectricTestRunner::class)
class SecondRestoreTest {
    @Test
    fun aLaterRestoreKeepsNothingOfAnEarlierOne() {
        val dav = WebDavServer(Files.createTempDirectory("dav").toFile(), "two@example.org", "app-pwd-11").start()
        try {
            WebDavForm.connectFresh(dav.url(), "two@example.org", "app-pwd-11")
            val icons = File(RuntimeEnvironment.getApplication().filesDir, "account_icons")
            File(icons.apply { mkdirs() }, "old-card.png").writeBytes(byteArrayOf(1, 2, 3))
            assertEquals(true, runBlocking { WebDavBackupUploader(true)() }.first)
            assertEquals(true, runBlocking { BackupJob(null).execute() }.first)

            icons.deleteRecursively()
            assertEquals(true, runBlocking { WebDavBackupUploader(true)() }.first)
            assertEquals(true, runBlocking { BackupJob(null).execute() }.first)
            assertFalse("the icon of the first backup came back", File(icons, "old-card.png").exists())
        } finally {
            dav.stop()
        }
    }
}
