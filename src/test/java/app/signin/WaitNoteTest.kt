package app.signin
import android.widget.TextView
import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.putString
import app.backup.remove
import app.bill.ui2.SettingsFragment
import dialog.MessageDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * A signed-in user taps "Restore purchase" on the VIP page (opened by the settings tab's
 * VIP theme); while the purchase is looked up, the waiting note with its spinner asks the user to
 * wait.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WaitNoteTest {
    private val userKey = "59a0001ef0d2f08f4ade2123f2290b63"

    @Test
    fun restoringThePurchaseShowsTheWaitingNote() {
        try {
            TestSteps.onMainScreenWithApiServer { _, main ->
                runBlocking { dataStore.putString(userKey, """{"uid":42,"nickname":"Lin","token":"t-42"}""") }
                ScreenHost.click("main_tab_statistics")
                ScreenHost.click("secondary_action")
                TestSteps.waitFor { TestSteps.vipPage() != null }
                Thread.sleep(1100)
                ScreenHost.click("Restore purchase")
                val note = ShadowDialog.getShownDialogs().filterIsInstance<MessageDialog>().lastOrNull()
                assertTrue("no waiting note was shown", note != null)
                assertEquals("Please wait…", (note!!.binding.message as TextView).text.toString())
            }
        } finally {
            runBlocking { dataStore.remove(userKey) }
        }
    }
}
