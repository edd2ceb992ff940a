package app.backgroundwork
import app.background.AppUtils
import app.backup.dataStore
import app.backup.putString
import app.net.ApiHost
import app.privacy.AppBootstrap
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
 * The app's log buffer is sent to the API's log endpoint (the stand-in server) with the
 * device id once five entries are buffered, or at once for a critical entry.
 */
@RunWith(RobolectricTestRunner::class)
class ClientLogUploadTest {
    @Test
    fun aCriticalEntrySendsTheBufferedLog() {
        ApiServer.start(Paths.get("stubs/server/api")).use { server ->
            runBlocking(Dispatchers.IO) { dataStore.putString(ApiHost.KEY_API_HOST, server.base()) }
            AppBootstrap.cachedInstance = AppBootstrap
            AppBootstrap.uid = "device-1234"

            AppUtils.log("first entry", false)
            AppUtils.logCriticalMessage("sync failed")

            val deadline = System.currentTimeMillis() + 30_000
            while (server.received("/log/rul").isEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
            }
            val sent = server.received("/log/rul")
            assertEquals(1, sent.size)
            val body = JSONObject(sent[0].body)
            assertEquals("device-1234", body.getString("uid"))
            val msgs = body.getJSONArray("msgs").toString()
            assertTrue(msgs, msgs.contains("first entry") && msgs.contains("(C) sync failed"))
        }
    }
}
