package app.features
import android.content.Intent
import app.R
import app.ScreenHost
import app.TestSteps
import app.screens.FragmentHostActivityD
import app.sync.getTasks
import app.sync.recurringTaskId
import app.sync.templateIdentifier
import app.work2.SyncWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A daily task added through the recurring list's form, starting today, has its bill for
 * today at once (the pass over the tasks that the form's save starts), not only at the next start's pass.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RecurTaskFirstBillTest {
    @Test
    fun aNewDailyTaskCreatesTodaysBill() {
        TestSteps.storeFoodLunch()
        TestSteps.storeWallet()
        val app = RuntimeEnvironment.getApplication()
        // The start's own pass (ten seconds after the start) has found no task and cancelled the daily work.
        val work = WorkManager.getInstance(app)
        TestSteps.waitFor { work.getWorkInfosForUniqueWork("work_tag_recurring_task").get().any { it.state == WorkInfo.State.CANCELLED } }
        val list = ScreenHost.start(Intent(app, FragmentHostActivityD::class.java))
        ScreenHost.click(app.getString(R.string.recur_add))
        ScreenHost.click("recur_form_bill")
        ScreenHost.start(shadowOf(list).nextStartedActivity)
        for (key in listOf("key_card1", "key_card2")) ScreenHost.click(key)
        ScreenHost.click("range_label")
        TestSteps.waitForTheStore()
        ScreenHost.click("recur_form_save")

        val task = runBlocking { SyncWorker.recurringTaskDao.getTasks(false, System.currentTimeMillis()) }.single()
        TestSteps.waitFor { TestSteps.storedBills().any { it.recurringTaskId == task.id } }
        val made = TestSteps.storedBills().filter { it.recurringTaskId == task.id }
        assertEquals(1, made.size)
        assertEquals(TestSteps.storedBills().single { it.billId == task.templateIdentifier }.moneyNum, made[0].moneyNum)
    }
}
