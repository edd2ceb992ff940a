package app.start
import android.os.Looper
import app.ScreenHost
import app.anb.matcher.ANBConfig
import app.anb.matcher.ConfigLoader
import app.backup.dataStore
import app.backup.putLong
import app.backup.putString
import app.backup.readLong
import app.launch.MainActivity
import app.net.ApiHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.api.ApiServer
import java.nio.file.Paths

/**
 * J88 from the start: the launcher opens the main screen, whose resume has the auto-record rules
 * downloaded from the app's API (the stand-in named by the setting) and stored for the matchers.
 */
@RunWith(RobolectricTestRunner::class)
class RulesDownloadAtStartTest {
    @Test
    fun startingTheAppStoresTheDownloadedRules() {
        ApiServer.start(Paths.get("stubs/server/api")).use { server ->
            runBlocking(Dispatchers.IO) {
                dataStore.putString(ApiHost.KEY_API_HOST, server.base())
                dataStore.putLong("key_anb_config_update_time", 0L)
            }

            ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity

            val deadline = System.currentTimeMillis() + 30_000
            while (runBlocking { dataStore.readLong("key_anb_config_update_time", 0L) } == 0L) {
                if (System.currentTimeMillis() > deadline) throw AssertionError("no rules downloaded")
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(1, server.received("/config/anb").size)
            assertEquals(ANBConfig.defaultConfig, runBlocking(Dispatchers.IO) { ConfigLoader.load() })
        }
    }
}
