package app.appsettings
import android.content.Intent
import android.webkit.WebView
import app.R
import app.ScreenHost
import app.screens.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The in-app web page, opened as the app opens it (key_web_url, key_web_title), shows its
 * title and loads the page; its back arrow closes it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebPageTest {
    @Test
    fun theWebPageLoadsItsAddress() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("key_web_url", "https://help.example/doc/guide-one")
            .putExtra("key_web_title", "Help")
        val page = ScreenHost.start(intent) as WebViewActivity
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Help") })
        val webView = page.binding.webView as WebView
        assertEquals("https://help.example/doc/guide-one", shadowOf(webView).lastLoadedUrl)
        ScreenHost.click(page.resources.getResourceEntryName((page.binding.backView as android.view.View).id))
        assertTrue(page.isFinishing)
    }
}
