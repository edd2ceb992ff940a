package app.features
import android.content.Intent
import app.R
import app.ScreenHost
import app.TestSteps
import app.screens.FragmentHostActivityD
import app.sync.getTasks
import app.work2.SyncWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The recurring task form's monthly day: its picker (CountPickerSheet) sets the day the task stores and the list shows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RecurMonthDayTest {
    @Test
    fun aPickedMonthlyDayIsStoredAndListed() {
        TestSteps.storeFoodLunch()
        TestSteps.storeWallet()
        val app = RuntimeEnvironment.getApplication()
        val list = ScreenHost.start(Intent(app, FragmentHostActivityD::class.java))
        ScreenHost.click(app.getString(R.string.recur_add))
        ScreenHost.click("recur_form_bill")
        ScreenHost.start(shadowOf(list).nextStartedActivity)
        for (key in listOf("key_card1", "key_card2", "range_label")) ScreenHost.click(key)
        TestSteps.waitForTheStore()
        ScreenHost.click("recur_form_monthly")
        ScreenHost.click("recur_form_value")
        ScreenHost.click("15")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Day 15  (#recur_form_value)") })
        ScreenHost.click("recur_form_save")
        val texts = TestSteps.waitFor("Day 15")
        assertTrue(texts.toString(), texts.any { it.startsWith("Day 15") })
        val stored = runBlocking { SyncWorker.recurringTaskDao.getTasks(false, System.currentTimeMillis()) }
        assertEquals(listOf(2 to listOf(15)), stored.map { it.frequency to it.recurDays })
    }
}
