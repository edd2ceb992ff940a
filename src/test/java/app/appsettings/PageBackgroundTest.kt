package app.appsettings
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.R
import app.ScreenHost
import app.bill.ui2.WebDavSettingsFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * With the default background (no image chosen), the pages draw it as a solid colour:
 * the settings tab, and the WebDAV page opened over it from its row, which hides the tab under it
 * instead of letting its texts show through.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PageBackgroundTest {
    private fun alphaOf(view: android.view.View) = Color.alpha((view.background as ColorDrawable).color)

    @Test
    fun thePagesDrawTheDefaultBackground() {
        val main = SettingsTab.open()
        assertTrue("the settings tab is see-through", alphaOf(SettingsTab.page(main).requireView()) > 250)

        SettingsTab.tap(main, main.getString(R.string.settings_backup))
        ScreenHost.settle()
        val webDav = main.supportFragmentManager.findFragmentByTag("WebDavSettingsFragment") as WebDavSettingsFragment
        assertTrue("the WebDAV page shows the tab under it", alphaOf(webDav.requireView()) > 250)
    }
}
