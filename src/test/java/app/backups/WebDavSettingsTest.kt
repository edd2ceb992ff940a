package app.backups
import androidx.fragment.app.FragmentActivity
import app.R
import app.appsettings.SettingsTab
import app.ScreenHost
import app.backup2.CloudBackupManager
import app.backup2.DavBaseUrlReader
import app.bill.ui2.WebDavSettingsFragment
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The WebDAV settings page (the settings tab's WebDAV row: server, user, app password) marks
 * an empty field as required, saves what the user typed (trimmed, the address ending in "/"),
 * closes, and shows the stored values when it opens again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebDavSettingsTest {
    @Test
    fun theFormSavesTheWebDavSettings() {
        val activity = SettingsTab.open()
        SettingsTab.tap(activity, activity.getString(R.string.settings_backup))

        // An empty password is refused: its field shows an error and the page stays.
        WebDavForm.fillAndSave(activity, "http://127.0.0.1:8080/dav", "me@example.org", "")

        assertEquals("Required", activity.findViewById<TextInputLayout>(R.id.text_input_layout3)!!.error.toString())
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("WebDavSettingsFragment"))


        WebDavForm.fillAndSave(activity, "  http://127.0.0.1:8080/dav ", " me@example.org ", "app-pwd-1")
        assertEquals("http://127.0.0.1:8080/dav/", runBlocking { DavBaseUrlReader() })
        assertEquals("me@example.org", CloudBackupManager.username)
        assertEquals("app-pwd-1", CloudBackupManager.password)
        assertTrue(CloudBackupManager.hasCredentials)
        // Saved: the page closes.
        assertNull(activity.supportFragmentManager.findFragmentByTag("WebDavSettingsFragment"))

        // Opened again, it shows the stored settings.
        WebDavForm.open(activity)
        assertEquals("http://127.0.0.1:8080/dav/", activity.findViewById<android.widget.EditText>(R.id.web_dav_settings_ime_edit_text)!!.text.toString())
        assertEquals("me@example.org", activity.findViewById<android.widget.EditText>(R.id.web_dav_settings_ime_edit_text_2)!!.text.toString())
        assertTrue(activity.supportFragmentManager.findFragmentByTag("WebDavSettingsFragment") is WebDavSettingsFragment)
        val png = File("target/start/webdav-settings-test.png")
        ScreenHost.screenshot(png)
        assertTrue(png.length() > 0)
    }
}
