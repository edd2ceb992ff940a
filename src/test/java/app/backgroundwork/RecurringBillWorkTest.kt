package app.backgroundwork
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import app.account.Bill
import app.account.RecurringSchedule
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.launch.MainApplication
import app.sync.getTasksByEndDate
import app.sync.insertBills
import app.sync.insertTasks
import app.sync.recurringTaskId
import app.work2.SyncWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/**
 * A daily recurring task whose next run was two days ago is stored with its template bill;
 * the recurring-task work runs and creates the task's bills for the two missed days and today,
 * and stores tomorrow as the next run.
 */
@RunWith(RobolectricTestRunner::class)
class RecurringBillWorkTest {
    @Test
    fun theRecurringWorkCreatesTheTasksBills() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val day = TimeUnit.DAYS.toMillis(1)
        val now = System.currentTimeMillis()
        val template = Bill(
            0L, 1, false, 0, now - 3 * day, CurrencyRepository.standardCurrency, "12.50", null,
            "food", "lunch", "weekday lunch", null, 1L, 0L, 0L, 0L, "", "", "", "", "",
            true, true, false, "", 0, "", 0L, "", 0, 0
        )
        val taskId = runBlocking {
            SyncWorker.billDao.insertBills(listOf(template))
            val task = RecurringSchedule(0L, false, template.billId, 0, listOf(1), false, now - 2 * day, -1L, now - 2 * day, 0, false)
            SyncWorker.recurringTaskDao.insertTasks(task)[0]
        }
        assertTrue(template.billId > 0)

        val info = WorkRun.run(app, OneTimeWorkRequestBuilder<SyncWorker>().build())
        assertEquals(WorkInfo.State.SUCCEEDED, info.state)

        // The database is read off the main thread, as the app reads it.
        val created = runBlocking(Dispatchers.IO) { AppDatabase.getInstance().categoryDao().getAllBills() }
            .map { it as Bill }
            .filter { it.recurringTaskId == taskId }
        assertEquals(3, created.size)
        assertTrue(created.all { it.moneyNum == "12.50" && it.note == "weekday lunch" && it.sourceType == 0 })
        assertTrue(created.none { it.billId == template.billId })
        val stored = runBlocking { SyncWorker.recurringTaskDao.getTasksByEndDate(now).first() }.single { it.id == taskId }
        assertTrue(stored.lastRunMillis > now)
    }
}
