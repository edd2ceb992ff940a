package app.start
import app.ScreenHost
import app.appsettings.MoreSettings
import app.launch.MainActivity
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A setting changed on the More settings screen: when the user goes back, the screen sends the
 * event that the main screen answers by recreating itself, so its pages show the new setting.
 */
@RunWith(RobolectricTestRunner::class)
class RecreateAfterMoreSettingsTest {
    @Test
    fun goingBackFromAChangedSettingRecreatesTheMainScreen() {
        val settings = MoreSettings.open()
        val main = MainActivity.instance!!
        MoreSettings.tap(settings.getString(app.R.string.option_201_title))
        settings.finish()
        val deadline = System.currentTimeMillis() + 10_000
        while (MainActivity.instance === main && System.currentTimeMillis() < deadline) {
            ScreenHost.settle()
        }
        val again = MainActivity.instance
        assertNotSame(main, again)
        assertTrue(main.isDestroyed && again != null && !again.isDestroyed)
    }
}
