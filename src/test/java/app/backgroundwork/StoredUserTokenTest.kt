package app.backgroundwork

import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.putString
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * A user signed in earlier and stored; the app starts again (the application's
 * start runs with the stored user). The profile page's "Delete account" reaches the API (the
 * stand-in server) with the user's token.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoredUserTokenTest {
    @Test
    fun aStoredUsersRequestsCarryItsTokenAfterARestart() {
        runBlocking { dataStore.putString("59a0001ef0d2f08f4ade2123f2290b63", """{"uid":42,"nickname":"Lin","token":"t-42"}""") }
        RuntimeEnvironment.getApplication().onCreate()
        // The start's steps run off the main thread: the one that reads the stored user has run.
        val until = System.currentTimeMillis() + 30_000
        while (com.drake.net.NetConfig.requestInterceptor == null && System.currentTimeMillis() < until) Thread.sleep(20)
        TestSteps.onMainScreenWithApiServer { server, _ ->
            ScreenHost.click("main_tab_statistics")
            ScreenHost.click("settings_2_image")
            TestSteps.waitFor("id: 42")
            ScreenHost.click("Delete account")
            ScreenHost.click("Delete")
            repeat(6) { TestSteps.waitFor { server.received("/user/delete").isNotEmpty() } }
            assertEquals("t-42", server.received("/user/delete").single().headers["token"])
        }
    }
}
