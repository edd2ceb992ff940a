package app.signin

import app.appsettings.SettingsTab
import android.view.View
import app.R
import app.ScreenHost
import app.backup.dataStore
import app.backup.putString
import app.bill.ui2.PlanDetailFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The settings tab's avatar opens the profile page over the main screen. Signed out, it shows
 * the sign-in card; with a signed-in user stored, it shows the user's name and id, and signing out
 * from it brings the sign-in card back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfilePageTest {
    private val userKey = "59a0001ef0d2f08f4ade2123f2290b63"

    @Test
    fun theAvatarOpensTheProfilePage() {
        val main = SettingsTab.open()
        ScreenHost.click("settings_2_image")
        val page = main.supportFragmentManager.findFragmentByTag("PlanDetailFragment") as PlanDetailFragment
        val view = page.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.use_attachment_layout)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.content_layout)!!.visibility)

        runBlocking { dataStore.putString(userKey, """{"uid":42,"nickname":"Lin","token":"t-42"}""") }
        Thread.sleep(200)
        ScreenHost.settle()
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Lin") })
        assertTrue(texts.toString(), texts.any { it.startsWith("id: 42") })
        assertEquals(View.GONE, view.findViewById<View>(R.id.use_attachment_layout)!!.visibility)
        val png = File("target/start/profile-page-test.png")
        ScreenHost.screenshot(png)
        assertTrue(png.length() > 0)

        // Signing out (the card under the profile, then the dialog's OK) asks first, then shows the sign-in card again.
        ScreenHost.click("plan_detail_card_2")
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("Sign out of this account?", dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        ScreenHost.click(main.getString(R.string.ok))
        Thread.sleep(200)
        ScreenHost.settle()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.use_attachment_layout)!!.visibility)
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().none { it.startsWith("id: 42") })
    }
}
