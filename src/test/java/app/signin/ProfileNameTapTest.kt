package app.signin
import android.widget.TextView
import app.R
import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.putString
import app.appsettings.SettingsTab
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The profile page: a tap on the user's name shows the page's snackbar (it did nothing). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileNameTapTest {
    @Test
    fun aTapOnTheNameShowsTheSnackbar() {
        runBlocking { dataStore.putString("59a0001ef0d2f08f4ade2123f2290b63", """{"uid":42,"nickname":"Lin","token":"t-42"}""") }
        SettingsTab.open()
        ScreenHost.click("settings_2_image")
        TestSteps.waitFor("Lin")
        ScreenHost.click("name_text_view")
        val hint = RuntimeEnvironment.getApplication().getString(2131886397)
        val texts = TestSteps.waitFor(hint)
        assertTrue(texts.toString(), texts.any { it.startsWith(hint) })
        ScreenHost.screenshot(java.io.File("target/start/qa11set2-name-tap.png"))
    }
}
