package app.signin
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
import server.api.ApiServer
import java.nio.file.Paths

/**
 * J94: deleting the account asks the API (the stand-in server) to delete it and, once the call
 * went through, drops the signed-in user the app stored.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDeleteTest {
    private val userKey = "59a0001ef0d2f08f4ade2123f2290b63"

    @Test
    fun deletingTheAccountSignsTheUserOut() {
        ApiServer.start(Paths.get("stubs/server/api")).use { server ->
            runBlocking(Dispatchers.IO) {
                dataStore.putString(ApiHost.KEY_API_HOST, server.base())
                dataStore.putString(userKey, """{"uid":42,"nickname":"Lin","token":"t-42"}""")

                val result = DeleteRequestCoroutine().run()

                assertEquals(true, result.getOrNull())
                val sent = server.received("/user/delete")
                assertEquals(1, sent.size)
                assertEquals("DELETE", sent[0].method)
                assertEquals("", dataStore.readString(userKey, ""))
            }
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
