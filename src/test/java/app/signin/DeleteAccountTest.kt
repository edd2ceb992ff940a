package app.signin
import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.putString
import app.backup.readString
import app.net.ApiHost
import app.sync2.DeleteRequestCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * From the profile page: a signed-in user taps "Delete account" and confirms; the API (the
 * stand-in server) gets the deletion, the stored user is dropped and the page shows the sign-in
 * card again. When the call fails, the stored user stays.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeleteAccountTest {
    private val userKey = "59a0001ef0d2f08f4ade2123f2290b63"

    @Test
    fun deletingTheAccountFromTheProfilePage() {
        TestSteps.onMainScreenWithApiServer { server, _ ->
            runBlocking { dataStore.putString(userKey, """{"uid":42,"nickname":"Lin","token":"t-42"}""") }
            ScreenHost.click("main_tab_statistics")
            ScreenHost.click("settings_2_image")
            TestSteps.waitFor("id: 42")
            ScreenHost.click("Delete account")
            assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Delete your account? You will be signed out.") })
            ScreenHost.click("Delete")

            TestSteps.waitFor { server.received("/user/delete").isNotEmpty() && ScreenHost.screenTexts().any { it.startsWith("Sign in with WeChat") } }
            assertEquals("DELETE", server.received("/user/delete").single().method)
            assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().none { it.startsWith("id: 42") })
            assertEquals("", runBlocking { dataStore.readString(userKey, "") })
        }
    }

    @Test
    fun aFailedCallKeepsTheUser() {
        runBlocking(Dispatchers.IO) {
            dataStore.putString(ApiHost.KEY_API_HOST, "http://127.0.0.1:1")
            dataStore.putString(userKey, """{"uid":42}""")
            assertTrue(DeleteRequestCoroutine().run().isFailure)
            assertEquals("""{"uid":42}""", dataStore.readString(userKey, ""))
        }
    }
}
