package app.signin
import app.ScreenHost
import app.appsettings.SettingsTab
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * J92: signed out, the profile page shows the WeChat sign-in card and under it the consent line
 * with its two links, the user agreement and the privacy policy.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInConsentTest {
    @Test
    fun theSignInCardShowsTheConsentToTheAgreementAndPolicy() {
        SettingsTab.open()
        ScreenHost.click("settings_2_image")
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Sign in with WeChat") })
        assertTrue(texts.toString(), texts.any { it.startsWith("I have read and agree to 「User agreement」 and 「Privacy policy」") })
    }
}
