package app.backups
import android.widget.EditText
import app.R
import app.ScreenHost
import app.appsettings.SettingsTab
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * J76: on the WebDAV page (the settings tab's WebDAV row), saving with the app password left
 * blank marks that field as required.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebDavBlankFieldTest {
    @Test
    fun aBlankPasswordIsMarkedRequired() {
        val main = SettingsTab.open()
        SettingsTab.tap(main, main.getString(R.string.settings_backup))
        main.findViewById<EditText>(R.id.web_dav_settings_ime_edit_text_2)!!.setText("me@example.org")
        ScreenHost.settle()
        ScreenHost.click("range_label")
        assertEquals("Required", main.findViewById<TextInputLayout>(R.id.text_input_layout3)!!.error.toString())
    }
}
