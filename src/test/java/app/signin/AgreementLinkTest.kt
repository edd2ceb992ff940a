package app.signin
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import app.R
import app.ScreenHost
import app.screens.WebViewActivity
import app.appsettings.SettingsTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Signed out, the profile page shows the WeChat sign-in card and under it the consent line
 * with its two links, the user agreement and the privacy policy; the "User agreement" link opens
 * the app's own web page with the agreement's address.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AgreementLinkTest {
    @Test
    fun theAgreementLinkOpensTheAppsWebPage() {
        val main = SettingsTab.open()
        ScreenHost.click("settings_2_image")
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Sign in with WeChat") })
        assertTrue(texts.toString(), texts.any { it.startsWith("I have read and agree to 「User agreement」 and 「Privacy policy」") })
        val text = main.findViewById<TextView>(R.id.content_text_view)!!
        val link = (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.first()
        link.onClick(text)
        val started = generateSequence { shadowOf(main).nextStartedActivity }.lastOrNull()
        assertEquals(WebViewActivity::class.java.name, started?.component?.className)
        assertEquals("https://help.example/doc/guide-one", started!!.getStringExtra("key_web_url"))
    }
}
