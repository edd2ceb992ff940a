package app.features
import android.content.Intent
import app.R
import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.putInt
import app.screens.FragmentHostActivityD
import app.screens.RecurTaskDetailActivity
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

/**
 * The recurring task form (app.settings.AlarmFragment): the recurring list's add panel opens it, its
 * bill card picks the bill in the bill editor, Monthly (day 1 until its picker sets another day)
 * and Save store the task, which the list then shows; a task detail's edit opens it on the task,
 * and a change saved there shows on the detail.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RecurTaskFormTest {
    @Test
    fun aTaskAddedThroughTheFormShowsOnTheList() {
        TestSteps.storeFoodLunch()
        TestSteps.storeWallet()
        val app = RuntimeEnvironment.getApplication()
        val list = ScreenHost.start(Intent(app, FragmentHostActivityD::class.java))
        ScreenHost.click(app.getString(R.string.recur_add))
        ScreenHost.click("recur_form_bill")
        val editor = ScreenHost.start(shadowOf(list).nextStartedActivity)
        for (key in listOf("key_card1", "key_card2")) ScreenHost.click(key)
        ScreenHost.click("range_label")
        TestSteps.waitForTheStore()
        assertTrue("the editor stays open", editor.isFinishing)
        ScreenHost.click("recur_form_monthly")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Day 1  (#recur_form_value)") })
        // The monthly day's picker (CountPickerSheet) sets the day the task stores and the list shows.
        ScreenHost.click("recur_form_value")
        ScreenHost.click("15")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Day 15  (#recur_form_value)") })
        ScreenHost.click("recur_form_save")
        val texts = TestSteps.waitFor("Day 15")
        assertTrue(texts.toString(), texts.any { it.startsWith("Day 15") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Food / Lunch") })
        val stored = runBlocking { SyncWorker.recurringTaskDao.getTasks(false, System.currentTimeMillis()) }
        assertEquals(listOf(2 to listOf(15)), stored.map { it.frequency to it.recurDays })
    }

    @Test
    fun anEditFromTheDetailChangesTheTask() {
        // A further task needs VIP (the form's save); only the test's own call sets it.
        runBlocking { dataStore.putInt("7d90d4270051f2d93176676a1db7d804", 1) }
        val taskId = RecurringFixture.storeTask(System.currentTimeMillis() + RecurringFixture.day, 0)
        val detail = Intent(RuntimeEnvironment.getApplication(), RecurTaskDetailActivity::class.java)
        ScreenHost.start(detail.putExtra("key_recur_task_id", taskId))
        ScreenHost.click("housing / rent · room rent")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("housing / rent · room rent  -42.00") })
        ScreenHost.click("recur_form_yearly")
        ScreenHost.click("recur_form_save")
        val texts = TestSteps.waitFor("01-01")
        assertTrue(texts.toString(), texts.any { it.startsWith("01-01") && it.endsWith("(#recur_task_detail_third_text)") })
    }
}
