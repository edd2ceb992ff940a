package app.backgroundwork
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
import app.privacy.AppBootstrap
import app.sync2.AnbConfigUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.api.ApiServer
import java.nio.file.Paths

/**
 * On the main screen's resume the auto-record rules are downloaded from the app's API (the
 * stand-in server on this machine, named by the app's setting), stored, and loaded back by
 * ConfigLoader as the rules the matchers use; within three days of a download nothing is asked again.
 */
@RunWith(RobolectricTestRunner::class)
class AnbRulesDownloadTest {
    @Test
    fun theRulesAreDownloadedStoredAndLoaded() {
        ApiServer.start(Paths.get("stubs/server/api")).use { server ->
            runBlocking(Dispatchers.IO) {
                dataStore.putString(ApiHost.KEY_API_HOST, server.base())
                dataStore.putLong("key_anb_config_update_time", 0L)
                assertEquals(ANBConfig.DEFAULT, ConfigLoader.load())
            }
            val activity = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity

            // The main screen's resume has asked for the rules (StartJobs.runResumeActions).
            val deadline = System.currentTimeMillis() + 30_000
            while (runBlocking { dataStore.readLong("key_anb_config_update_time", 0L) } == 0L) {
                if (System.currentTimeMillis() > deadline) throw AssertionError("no rules downloaded")
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }

            runBlocking(Dispatchers.IO) {
                assertEquals(1, server.received("/config/anb").size)
                val rules = ConfigLoader.load()
                assertEquals(rules, ANBConfig.defaultConfig)
                @Suppress("UNCHECKED_CAST")
                val match = (rules.matchCategories as List<Pair<List<String>, Pair<String, String>>>)
                    .first { "餐饮美食" in it.first }
                assertEquals(Pair("餐饮", "三餐"), match.second)
                assertTrue(rules.otherMatchCategories.isNotEmpty())

                // A second run within three days asks nothing.
                AnbConfigUpdater().invoke()
                assertEquals(1, server.received("/config/anb").size)
            }
        }
    }
}
