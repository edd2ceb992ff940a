package app.features
import app.R
import app.ScreenHost
import app.TestSteps
import app.dialog.DatePickerDialog
import app.sync.TaskRunner
import app.sync.getTask
import app.sync.getTasks
import app.sync.recurringTaskId
import app.work2.SyncWorker
import com.zyyoona7.picker.DatePickerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * The recurring task form's end card: an end on the start day is refused, an end on the next day is
 * stored with the task, and the task makes no bills after its end.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RecurTaskEndTest {
    private fun pickEnd(day: Calendar) {
        ScreenHost.click("recur_form_end")
        TestSteps.pickInDialog("Choose date")
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.findViewById<DatePickerView>(R.id.date_picker_view)!!
            .setSelectedDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH))
        ScreenHost.click("btn_confirm")
    }

    @Test
    fun aTaskStopsMakingBillsAfterItsEnd() {
        val main = TestSteps.openRecurringFormWithLunch()
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("End date  None") })
        val today = Calendar.getInstance()
        pickEnd(today)
        assertEquals("The end date must be after the start date", ShadowToast.getTextOfLatestToast())
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        pickEnd(tomorrow)
        val end = String.format("%tF", tomorrow)
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("End date  $end  (#recur_form_end)") })
        ScreenHost.click("recur_form_save")
        TestSteps.waitFor("Food / Lunch")
        val stored = runBlocking { SyncWorker.recurringTaskDao.getTasks(false, System.currentTimeMillis()) }.single()
        assertEquals(end, String.format("%tF", stored.nextRunMillis))
        // The save's pass makes today's bill; a pass five days on makes none after the end, which is
        // the start of the picked day (the task runner makes bills up to it, app/sync/TaskRunner.kt).
        TestSteps.waitFor { TestSteps.storedBills().any { it.recurringTaskId == stored.id } }
        val task = runBlocking { SyncWorker.recurringTaskDao.getTask(stored.id) }!!
        runBlocking(Dispatchers.IO) { TaskRunner.runTask(task, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(5)) }
        val made = TestSteps.storedBills().filter { it.recurringTaskId == task.id }.map { String.format("%tF", it.createdAt) }
        assertEquals(listOf(String.format("%tF", today)), made)
    }
}
