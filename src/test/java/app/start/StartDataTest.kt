package app.start
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.R
import app.ScreenHost
import app.backup.dataStore
import app.backup.intFlow
import app.backup.putInt
import app.backup.putString
import app.backup.readBoolean
import app.backup.readInt
import app.backup.readString
import app.launch.MainActivity
import app.launch.MainApplication
import app.privacy.AppBootstrap
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app starts as the launcher starts it: on first start the privacy-consent dialog shows and
 * agreeing keeps the main screen and stores the consent; its settings store works through the
 * app's own preference functions, and the start enqueues the images-migrate work with WorkManager.
 */
@RunWith(RobolectricTestRunner::class)
class StartDataTest {
    @Test
    fun theStartKeepsSettingsAndSchedulesItsWork() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val activity = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity

        val title = activity.getString(R.string.privacy_title)
        val deadlineDialog = System.currentTimeMillis() + 10_000
        while (ScreenHost.screenTexts().none { it.startsWith(title) } && System.currentTimeMillis() < deadlineDialog) {
            ScreenHost.settle()
        }
        assertTrue(ScreenHost.screenTexts().any { it.startsWith(title) })
        ScreenHost.click(activity.getString(R.string.privacy_agree))
        val deadlineAgreed = System.currentTimeMillis() + 10_000
        while (!runBlocking { dataStore.readBoolean(AppBootstrap.KEY_PRIVACY_AGREED, false) } &&
            System.currentTimeMillis() < deadlineAgreed) {
            ScreenHost.settle()
        }
        assertTrue(runBlocking { dataStore.readBoolean(AppBootstrap.KEY_PRIVACY_AGREED, false) })
        assertFalse(ScreenHost.screenTexts().any { it.startsWith(title) })
        assertFalse(activity.isFinishing)

        runBlocking {
            assertEquals(1, dataStore.readInt("key_currency_update_mode", 1))
            assertTrue(dataStore.putInt("key_main_tab_icon_ids_index", 2).isSuccess)
            assertEquals(2, dataStore.readInt("key_main_tab_icon_ids_index", 0))
            assertEquals(2, dataStore.intFlow("key_main_tab_icon_ids_index", 0).first())
            assertTrue(dataStore.putString("key_third_tab_class_tag", "SaveMoney").isSuccess)
            assertEquals("SaveMoney", dataStore.readString("key_third_tab_class_tag", ""))
        }

        // The scheduler waits five seconds after the start before it enqueues.
        var infos: List<WorkInfo> = emptyList()
        val deadline = System.currentTimeMillis() + 30_000
        while (infos.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(500)
            infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("work_tag_images_migrate").get()
        }
        assertEquals(1, infos.size)
        assertEquals(WorkInfo.State.ENQUEUED, infos[0].state)
    }
}
