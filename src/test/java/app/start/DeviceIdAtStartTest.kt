package app.start
import app.ScreenHost
import app.background.AppUtils
import app.backup.dataStore
import app.backup.putString
import app.net.ApiHost
import app.privacy.AppBootstrap
import app.privacy.DeviceIdProvider
import app.privacy.UidReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.api.ApiServer
import java.nio.file.Paths

/**
 * The start makes the device id once (no one signed in), stores it and keeps it as AppBootstrap.uid;
 * the client log is sent under it, and a later read gives the stored id again, not a new one.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceIdAtStartTest {
    @Test
    fun theStartMakesTheDeviceIdOnceAndTheLogCarriesIt() {
        ApiServer.start(Paths.get("stubs/server/api")).use { server ->
            runBlocking(Dispatchers.IO) { dataStore.putString(ApiHost.KEY_API_HOST, server.base()) }
            ScreenHost.start(ScreenHost.launcherIntent())
            val deadline = System.currentTimeMillis() + 20_000
            while (AppBootstrap.uid == null && System.currentTimeMillis() < deadline) {
                ScreenHost.settle()
            }
            val made = AppBootstrap.uid
            assertTrue("the start made no device id", !made.isNullOrEmpty())
            assertEquals(made, runBlocking { UidReader().run() })

            AppUtils.logCriticalMessage("sync failed")
            val sent = System.currentTimeMillis() + 30_000
            while (server.received("/log/rul").isEmpty() && System.currentTimeMillis() < sent) {
                Thread.sleep(50)
            }
            assertEquals(made, JSONObject(server.received("/log/rul").single().body).getString("uid"))

            // A later start reads the stored id instead of making one.
            AppBootstrap.uid = null
            assertEquals(made, runBlocking(Dispatchers.IO) { DeviceIdProvider().provide() })
            assertEquals(made, runBlocking { UidReader().run() })
        }
    }
}
