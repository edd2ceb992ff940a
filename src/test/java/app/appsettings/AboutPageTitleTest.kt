package app.appsettings

import app.ScreenHost
import app.TestSteps
import app.screens.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Me > About opens the in-app web page under the row's title, "About". */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AboutPageTitleTest {
    @Test
    fun theAboutPageShowsItsTitle() {
        val main = SettingsTab.open()
        SettingsTab.tap(main, "About")
        TestSteps.waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent?.component?.className)
        val page = ScreenHost.start(intent)
        assertTrue("the web page shows no title 'About'", SettingsTab.find(page.window.decorView, "About")?.isShown == true)
    }
}
