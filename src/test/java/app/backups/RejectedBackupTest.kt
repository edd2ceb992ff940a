package app.backups
import app.R
import app.ScreenHost
import app.backup.dataStore
import app.backup.putInt
import app.backup2.BackupHelper
import app.backup2.CloudBackupManager
import app.appsettings.SettingsTab
import com.blankj.utilcode.util.EncryptUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.webdav.WebDavServer
import java.io.File
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Restoring a backup of a newer database version is refused, and the toast says why (it said "Network error"). */
@RunWith(RobolectricTestRunner::class)
class RejectedBackupTest {
    @Test
    fun aNewerBackupIsRefusedWithItsReason() {
        val dav = WebDavServer(Files.createTempDirectory("dav").toFile(), "new@example.org", "app-pwd-78").start()
        try {
            BackupRun.freshDatabase()
            val main = SettingsTab.open()
            SettingsTab.tap(main, main.getString(R.string.settings_backup))
            WebDavForm.fillAndSave(main, dav.url(), "new@example.org", "app-pwd-78")
            // The server holds a backup whose database is of version 20 (this app's is 19).
            val zip = Files.createTempFile("newer", ".zip").toFile()
            ZipOutputStream(zip.outputStream()).use { it.putNextEntry(ZipEntry("databases/version")); it.write("20".toByteArray()) }
            val archive = dav.file(CloudBackupManager.backupZipUrl.removePrefix(dav.url())).also { it.parentFile!!.mkdirs() }
            BackupHelper.encryptFile(EncryptUtils.encryptMD5("new@example.org".toByteArray()), zip, archive)

            runBlocking { dataStore.putInt("7d90d4270051f2d93176676a1db7d804", 1) }
            Thread.sleep(400)
            SettingsTab.tap(main, main.getString(R.string.app_protect))
            tapSheetButton(main)
            var texts = ScreenHost.screenTexts()
            TestWait.until { texts = texts + ScreenHost.screenTexts(); texts.any { it.startsWith("toast: This backup can't be restored") } }
        } finally {
            dav.stop()
        }
    }
}
