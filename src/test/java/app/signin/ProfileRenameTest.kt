package app.signin
import android.widget.EditText
import app.R
import app.ScreenHost
import app.backup.dataStore
import app.backup.putString
import app.backup.readString
import app.net.ApiHost
import app.launch.MainActivity
import com.blankj.utilcode.util.Utils
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.api.ApiServer
import java.nio.file.Paths

/**
 * On the profile page a signed-in user taps the rename button, types a new name and confirms:
 * the page shows it, the stored user carries it and the API (the stand-in server) gets the profile
 * update with it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileRenameTest {
    private val userKey = "59a0001ef0d2f08f4ade2123f2290b63"

    @Test
    fun renamingSendsTheProfileUpdate() {
        ApiServer.start(Paths.get("stubs/server/api")).use { server ->
            runBlocking {
                dataStore.putString(ApiHost.KEY_API_HOST, server.base())
                dataStore.putString(userKey, """{"uid":42,"nickname":"Lin","token":"t-42"}""")
            }
            val main = openSettingsTab()
            ScreenHost.click("settings_2_image")
            Thread.sleep(200)
            ScreenHost.settle()
            assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Lin") })

            ScreenHost.click("more_button_view")
            val field = ScreenHost.windows().last().findViewById<EditText>(R.id.number_input)!!
            assertEquals("Lin", field.text.toString())
            field.setText("Mei")
            ScreenHost.click(main.getString(R.string.ok))

            var sent = server.received("/user/update")
            repeat(50) { if (sent.isEmpty()) { Thread.sleep(100); sent = server.received("/user/update") } }
            assertEquals(1, sent.size)
            assertEquals("POST", sent[0].method)
            assertTrue(sent[0].body, sent[0].body.contains("\"nickname\":\"Mei\""))
            ScreenHost.settle()
            assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Mei") })
            val stored = runBlocking { dataStore.readString(userKey, "") }
            assertTrue(stored, stored.contains("\"nickname\":\"Mei\""))
        }
    }

    /** Starts the app as the launcher does (agreeing to the first start's notice) and opens the "Me" tab. */
    private fun openSettingsTab(): MainActivity {
        Utils.init(RuntimeEnvironment.getApplication())
        val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        ScreenHost.click("main_tab_statistics")
        return main
    }
}
