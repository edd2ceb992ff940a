package app.start
import app.ScreenHost
import app.budget.PrefsStore
import app.coroutines.EventViewModel
import app.backup.dataStore
import app.privacy.PrivacyState
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The main screen asks once for the notification permission when an event asks it to (Android 13
 * and later, permission not granted): a snackbar whose button asks the system; the "asked" flag is
 * stored, so a second such event shows nothing.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationAskTest {
    private val message = "Allow notifications to get reminders."

    @Test
    fun theMainScreenAsksForNotificationsOnce() {
        Utils.init(RuntimeEnvironment.getApplication())
        ScreenHost.start(ScreenHost.launcherIntent())
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        assertTrue(ScreenHost.screenTexts().none { it.startsWith(message) })

        EventViewModel.get().emit(PrivacyState::class.java.name, PrivacyState(askNotification = true), 0L)
        ScreenHost.settle()
        assertEquals(1, ScreenHost.screenTexts().count { it.startsWith(message) })
        assertTrue(runBlocking { PrefsStore.readBoolean(dataStore, "key_ntfc_perm_req_shown", false) })

        EventViewModel.get().emit(PrivacyState::class.java.name, PrivacyState(askNotification = true), 0L)
        ScreenHost.settle()
        assertEquals(1, ScreenHost.screenTexts().count { it.startsWith(message) })

        // Its button asks the system for the permission (the permission screen starts).
        ScreenHost.click(RuntimeEnvironment.getApplication().getString(2131886254))
        ScreenHost.settle()
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        assertTrue("the button asked for nothing: $started", started.any { it.component?.className?.startsWith("com.blankj.utilcode") == true })
    }
}
