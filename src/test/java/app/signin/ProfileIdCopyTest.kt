package app.signin
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import app.R
import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.putString
import app.appsettings.SettingsTab
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The profile page: a long press on the user's name copies the user's id (it did nothing). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileIdCopyTest {
    @Test
    fun aLongPressOnTheNameCopiesTheId() {
        runBlocking { dataStore.putString("59a0001ef0d2f08f4ade2123f2290b63", """{"uid":42,"nickname":"Lin","token":"t-42"}""") }
        SettingsTab.open()
        ScreenHost.click("settings_2_image")
        TestSteps.waitFor("Lin")
        ScreenHost.windows().firstNotNullOf { it.findViewById<TextView>(R.id.name_text_view) }.performLongClick()
        val texts = TestSteps.waitFor("toast: Copied")
        assertTrue(texts.toString(), texts.any { it.startsWith("toast: Copied") })
        val clip = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("42", clip.getItemAt(0).text.toString())
    }
}
