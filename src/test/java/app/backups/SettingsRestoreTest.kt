package app.backups
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import app.backup.dataStore
import app.backup.putInt
import app.backup2.BackupJob
import app.backup2.WebDavBackupUploader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.webdav.WebDavServer
import java.nio.file.Files

/**
 * The WebDAV backup carries the app's settings store and the restore puts it back: a setting
 * changed after the backup has the backed-up value again in the restored settings file (the
 * restarted app reads that file).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsRestoreTest {
    @Test
    fun restoreBringsTheSettingsBack() {
        val dav = WebDavServer(Files.createTempDirectory("dav").toFile(), "prefs@example.org", "app-pwd-14").start()
        try {
            WebDavForm.connectFresh(dav.url(), "prefs@example.org", "app-pwd-14")
            runBlocking { dataStore.putInt("key_currency_update_mode", 2) }
            assertEquals(true, runBlocking { WebDavBackupUploader(true)() }.first)
            runBlocking { dataStore.putInt("key_currency_update_mode", 0) }

            assertEquals(true, runBlocking { BackupJob(null).execute() }.first)

            // The restored file, read as the next process opens it.
            val app = RuntimeEnvironment.getApplication()
            val copy = app.preferencesDataStoreFile("restored-copy")
            app.preferencesDataStoreFile("settings").copyTo(copy, overwrite = true)
            val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
            val restored = runBlocking { PreferenceDataStoreFactory.create(scope = scope) { copy }.data.first() }
            scope.cancel()
            assertEquals(2, restored[intPreferencesKey("key_currency_update_mode")])
        } finally {
            dav.stop()
        }
    }
}
