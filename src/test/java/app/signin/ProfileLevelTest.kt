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
 * The profile page (the settings tab's avatar) shows a signed-in user's level under the
 * id: a member, or, at level 200, a premium member; never a bare format.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileLevelTest {
    private val userKey = "59a0001ef0d2f08f4ade2123f2290b63"

    private fun levelShown(json: String): String {
        runBlocking { dataStore.putString(userKey, json) }
        Thread.sleep(300)
        ScreenHost.settle()
        val texts = ScreenHost.screenTexts()
        val at = texts.indexOfFirst { it.startsWith("id: 42") }
        assertTrue(texts.toString(), at >= 0)
        return texts[at + 1].substringBefore("  (#")
    }

    @Test
    fun theProfileShowsTheUsersLevel() {
        SettingsTab.open()
        ScreenHost.click("settings_2_image")
        assertEquals("Member", levelShown("""{"uid":42,"nickname":"Lin","token":"t-42"}"""))
        assertEquals("Premium member", levelShown("""{"uid":42,"catType":200,"nickname":"Lin","token":"t-42"}"""))
    }
}
