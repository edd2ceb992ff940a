package app.signin
import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.putString
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * J94 from the profile page: a signed-in user taps "Delete account" and confirms; the API (the
 * stand-in server) gets the deletion and the page shows the sign-in card again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeleteAccountTest {
    @Test
    fun deletingTheAccountFromTheProfilePage() {
        TestSteps.onMainScreenWithApiServer { server, _ ->
            runBlocking { dataStore.putString("59a0001ef0d2f08f4ade2123f2290b63", """{"uid":42,"nickname":"Lin","token":"t-42"}""") }
            ScreenHost.click("main_tab_statistics")
            ScreenHost.click("settings_2_image")
            TestSteps.waitFor("id: 42")
            ScreenHost.click("Delete account")
            assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Delete your account? You will be signed out.") })
            ScreenHost.click("Delete")

            TestSteps.waitFor { server.received("/user/delete").isNotEmpty() && ScreenHost.screenTexts().any { it.startsWith("Sign in with WeChat") } }
            assertEquals("DELETE", server.received("/user/delete").single().method)
            assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().none { it.startsWith("id: 42") })
        }
    }
}
