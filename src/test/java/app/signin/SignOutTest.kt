package app.signin
import app.ScreenHost
import app.backup.dataStore
import app.backup.putString
import app.appsettings.SettingsTab
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * J92: a signed-in user signs out on the profile page (the settings tab's avatar): the page asks
 * whether to sign out of the account, and once confirmed shows the sign-in card again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignOutTest {
    @Test
    fun signingOutAsksFirstThenShowsTheSignInCard() {
        runBlocking { dataStore.putString("59a0001ef0d2f08f4ade2123f2290b63", """{"uid":42,"nickname":"Lin","token":"t-42"}""") }
        SettingsTab.open()
        ScreenHost.click("settings_2_image")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("id: 42") })

        ScreenHost.click("Sign out")
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val message = dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()
        assertEquals("Sign out of this account?", message)

        ScreenHost.click("OK")
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Sign in with WeChat") })
        assertTrue(texts.toString(), texts.none { it.startsWith("id: 42") })
    }
}
