package app.backups
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.ScreenHost
import app.backup2.AppDataBackupJob
import app.backup2.BackupDialogJob
import app.backup2.CloudBackupManager
import app.backup2.WebDavBackupUploader
import app.calendar.util.ViewUtils
import app.launch.MainActivity
import com.blankj.utilcode.util.EncryptUtils
import com.jakewharton.processphoenix.PhoenixActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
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
import java.io.File
import java.nio.file.Files

/**
 * The app data (database, settings, account icons, avatar) is backed up into one encrypted file
 * (AppDataBackupJob, keyed as the app keys its backups: MD5 of the WebDAV user); the bills are then
 * deleted; restoring that file (BackupDialogJob, as the backup sheet starts it, which fetches the
 * archive from the app's backup folder on the WebDAV server) brings them back after the restart.
 */
@RunWith(RobolectricTestRunner::class)
class LocalBackupTest {
    @Test
    fun backupFileRestoresTheBills() {
        val dav = WebDavServer(Files.createTempDirectory("dav").toFile(), "files@example.org", "app-pwd-80").start()
        try {
            val activity = FilesRun.startApp()
            // What the WebDAV settings page does on save (PlanFormHandler).
            CloudBackupManager.configure(dav.url(), "files@example.org", "app-pwd-80")
            FilesRun.storeBill("taxi to keep", 0, "23.40", "transport", "taxi", System.currentTimeMillis())
            FilesRun.storeBill("salary to keep", 1, "1000", "income", "salary", System.currentTimeMillis())

            val key = EncryptUtils.encryptMD5("files@example.org".toByteArray(Charsets.UTF_8))
            val extra = runBlocking { CloudBackupManager.loadBackupFile() }
            @Suppress("UNCHECKED_CAST")
            val job = AppDataBackupJob(extra, key, null) as suspend CoroutineScope.() -> Any?
            val backup = runBlocking { withContext(Dispatchers.IO, job) } as File?
            assertNotNull("the backup file is written", backup)
            assertTrue(backup!!.isFile)
            assertEquals(WebDavBackupUploader.ARCHIVE_NAME, backup.name)
            // Encrypted: not readable as a plain zip.
            assertFalse(backup.readBytes().copyOf(2).contentEquals("PK".toByteArray()))

            // The file goes to the app's backup folder, where the restore reads it.
            backup.copyTo(dav.file(CloudBackupManager.backupZipUrl.removePrefix(dav.url())).also { it.parentFile!!.mkdirs() }, overwrite = true)

            FilesRun.clearBills()
            assertFalse(FilesRun.billNotes().contains("taxi to keep"))

            // Restore as the backup sheet runs it (ClickHandler3): a loading dialog, then
            // BackupDialogJob in the activity's scope with the panel's Uri.
            CloudBackupManager.callback = ViewUtils.showDialogMessage(activity, null)
            activity.lifecycleScope.launch { BackupDialogJob(activity, Uri.fromFile(backup)).execute() }
            val app = RuntimeEnvironment.getApplication()
            var restart: Intent? = null
            val deadline = System.currentTimeMillis() + 60_000
            while (restart == null && System.currentTimeMillis() < deadline) {
                ScreenHost.settle()
                restart = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
            }
            assertNotNull("the app restarts after the restore", restart)
            assertEquals(PhoenixActivity::class.java.name, restart!!.component?.className)
            val next = restart.getParcelableArrayListExtra<Intent>("phoenix_restart_intents")!!.single()
            assertEquals(MainActivity::class.java.name, next.component?.className)

            // The restarted app opens the restored database: both bills are back.
            FilesRun.freshDatabase()
            val notes = FilesRun.billNotes()
            assertTrue(notes.contains("taxi to keep"))
            assertTrue(notes.contains("salary to keep"))
        } finally {
            dav.stop()
        }
    }
}
