package app.features
import app.R
import app.ScreenHost
import app.TestSteps
import app.sync.getTasks
import app.work2.SyncWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The recurring task form's subscription flag: "Yes" stores the task as a subscription, which the list's Subscriptions tab then shows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RecurSubscriptionTest {
    @Test
    fun aSubscribedTaskShowsUnderSubscriptions() {
        val main = TestSteps.openRecurringFormWithLunch()
        ScreenHost.click(main.getString(R.string.yes))
        ScreenHost.click("recur_form_save")
        TestSteps.waitFor("Food / Lunch")
        val stored = runBlocking { SyncWorker.recurringTaskDao.getTasks(false, System.currentTimeMillis()) }
        assertEquals(listOf(true), stored.map { it.autoRenew })
        // The list's period switch ("All"), then "Subscriptions" in its sheet.
        ScreenHost.click("switchView")
        ScreenHost.click(main.getString(R.string.repeat_subscriptions))
        val texts = TestSteps.waitFor("Food / Lunch")
        assertTrue(texts.toString(), texts.any { it.startsWith("Food / Lunch") })
    }
}
