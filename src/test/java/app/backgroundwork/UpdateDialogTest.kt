package app.backgroundwork
import android.os.Looper
import app.ScreenHost
import app.backup.dataStore
import app.backup.putLong
import app.backup.putString
import app.launch.MainActivity
import app.net.ApiHost
import app.sync.PayManager
import app.sync.readUpdateCheckTime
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
import java.util.concurrent.TimeUnit

/**
 * From the start: with no update check in the last three days, the main screen's resume asks
 * the update address (the stand-in server, which serves a newer version) and shows the update
 * dialog with its text; the check time is stored, and "later" puts the next check off by 30 days.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateDialogTest {
    private fun waitFor(what: String, done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("no $what")
            Thread.sleep(20)
            looper.idle()
        }
    }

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
            val activity = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
            // The check waits three seconds after the resume.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            waitFor("update dialog") { PayManager.dialog?.isShowing == true }

            assertEquals(1, server.received("/update").size)
            val texts = ScreenHost.screenTexts()
            assertTrue(texts.toString(), texts.any { it.startsWith("Version 1.7.0: faster statistics") })
            waitFor("stored check time") { runBlocking { readUpdateCheckTime() } != 0L }
            val now = runBlocking { readUpdateCheckTime() }

            ScreenHost.click(activity.getString(app.R.string.cancel))
            assertTrue(PayManager.dialog?.isShowing != true)
            val later = now + TimeUnit.DAYS.toMillis(30)
            assertEquals(later, PayManager.lastShownTime)
            waitFor("stored later time") { runBlocking { readUpdateCheckTime() } == later }
        }
    }
}
