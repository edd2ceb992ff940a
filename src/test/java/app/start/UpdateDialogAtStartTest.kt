package app.start
import android.os.Looper
import app.ScreenHost
import app.backup.dataStore
import app.backup.putLong
import app.backup.putString
import app.launch.MainActivity
import app.net.ApiHost
import app.sync.PayManager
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
import java.time.Duration

/**
 * J90 from the start: with no update check in the last three days, the main screen's resume asks
 * the update address (the stand-in, which serves a newer version) and shows the update dialog.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateDialogAtStartTest {
    @Test
    fun startingTheAppShowsTheUpdateDialog() {
        ApiServer.start(Paths.get("stubs/server/api")).use { server ->
            runBlocking(Dispatchers.IO) {
                dataStore.putString(ApiHost.KEY_UPDATE_URL, server.updateUrl())
                dataStore.putLong("key_update_check_time", 0L)
            }
            // No check has run in this process yet.
            PayManager.lastShownTime = null
            PayManager.dialog = null

            ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
            // The check waits three seconds after the resume.
            val looper = shadowOf(Looper.getMainLooper())
            looper.idleFor(Duration.ofSeconds(4))
            val deadline = System.currentTimeMillis() + 30_000
            while (PayManager.dialog?.isShowing != true) {
                if (System.currentTimeMillis() > deadline) throw AssertionError("no update dialog")
                Thread.sleep(20)
                looper.idle()
            }

            assertEquals(1, server.received("/update").size)
            val texts = ScreenHost.screenTexts()
            assertTrue(texts.toString(), texts.any { it.startsWith("Version 1.7.0: faster statistics") })
        }
    }
}
