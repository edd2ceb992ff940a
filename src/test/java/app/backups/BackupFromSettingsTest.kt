package app.backups
import android.app.NotificationManager
import android.content.Context
import androidx.room.util.performBlocking
import app.R
import app.ScreenHost
import app.backup.dataStore
import app.backup.putInt
import app.backup2.WebDavBackupUploader
import app.binding.AppDatabase
import app.service.SyncForegroundService
import app.appsettings.SettingsTab
import com.jakewharton.processphoenix.PhoenixActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.webdav.WebDavServer
import java.io.File
import java.nio.file.Files

/**
 * As a user goes: the Me tab's WebDAV row, the form saved; (VIP, the test's own call)
 * the "Back up to WebDAV" row's sheet and its button, the service's notifications, the local
 * encrypted backup file (AppDataBackupJob) uploaded; the bill deleted, the restore row's sheet and
 * its button bring it back and restart the app.
 */
@RunWith(RobolectricTestRunner::class)
class BackupFromSettingsTest {
    @Test
    fun backUpAndRestoreFromTheSettingsTab() {
        val dav = WebDavServer(Files.createTempDirectory("dav").toFile(), "tab@example.org", "app-pwd-76").start()
        try {
            BackupRun.freshDatabase()
            val main = SettingsTab.open()
            BackupRun.storeBill("kept by the tab")
            SettingsTab.tap(main, main.getString(R.string.settings_backup))
            // Opaque over the tab (its colour at 100 % got alpha 254, and the tab showed through).
            val page = main.supportFragmentManager.findFragmentByTag("WebDavSettingsFragment")!!.requireView()
            assertEquals(255, android.graphics.Color.alpha((page.background as android.graphics.drawable.ColorDrawable).color))
            WebDavForm.fillAndSave(main, dav.url(), "tab@example.org", "app-pwd-76")
            assertTrue(ScreenHost.screenTexts().toString(), main.supportFragmentManager.findFragmentByTag("WebDavSettingsFragment") == null)

            runBlocking { dataStore.putInt("7d90d4270051f2d93176676a1db7d804", 1) }
            Thread.sleep(400)
            SettingsTab.tap(main, main.getString(R.string.app_sec_title))
            tapSheetButton(main)
            val app = RuntimeEnvironment.getApplication()
            val intent = shadowOf(app).nextStartedService
            assertEquals(SyncForegroundService::class.java.name, intent?.component?.className)
            Robolectric.buildService(SyncForegroundService::class.java, intent).create().startCommand(0, 1)
            val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            // The progress notification (its text said "A backup is already running").
            assertEquals("A backup is running", notifications.getNotification(960921).extras.getCharSequence("android.text").toString())
            TestWait.until { notifications.getNotification(960922) != null }
            assertEquals("Backup succeeded", notifications.getNotification(960922).extras.getCharSequence("android.text").toString())
            // The uploaded archive is the local encrypted backup file (AppDataBackupJob's, in the app's files).
            val local = File(app.filesDir, WebDavBackupUploader.ARCHIVE_NAME)
            assertTrue(local.isFile && local.readBytes().contentEquals(dav.find(WebDavBackupUploader.ARCHIVE_NAME).readBytes()))

            runBlocking(Dispatchers.IO) {
                performBlocking(AppDatabase.getInstance(), false, true) { it.prepare("DELETE FROM Bill").use { s -> s.step() } }
            }
            assertFalse(BackupRun.billNotes().contains("kept by the tab"))
            SettingsTab.tap(main, main.getString(R.string.app_protect))
            tapSheetButton(main)
            var restart: android.content.Intent? = null
            TestWait.until { (shadowOf(app).nextStartedActivity ?: shadowOf(main).nextStartedActivity).also { restart = it } != null }
            assertEquals(PhoenixActivity::class.java.name, restart!!.component?.className)
            BackupRun.freshDatabase()
            assertTrue(BackupRun.billNotes().contains("kept by the tab"))
        } finally {
            dav.stop()
        }
    }
}

/** Taps the backup sheet's main button (the dialog's own frame also has the id name "container"). */
fun tapSheetButton(main: androidx.fragment.app.FragmentActivity) {
    main.supportFragmentManager.fragments.filterIsInstance<app.settings.SecurityFragment>().single().binding.container.performClick()
    ScreenHost.settle()
}

/** Settles the screen until [done] holds (at most a minute). */
object TestWait {
    fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        var reached = done()
        while (!reached && System.currentTimeMillis() < deadline) {
            ScreenHost.settle()
            reached = done()
        }
        assertTrue("not reached in time", reached)
    }
}
