package app.features
import app.account.Bill
import app.account.RecurringSchedule
import app.account2.CurrencyRepository
import app.sync.insertBills
import app.sync.insertTasks
import app.sync.recurringTaskId
import app.work2.SyncWorker
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit

/** Stores, through the app's DAOs, a template bill and a recurring task that copies it every 3 days. */
object RecurringFixture {
    val day: Long = TimeUnit.DAYS.toMillis(1)

    /** The task's id; its next run is [nextRun], it started a week ago and has run [runs] times. */
    fun storeTask(nextRun: Long, runs: Int): Long = runBlocking {
        val now = System.currentTimeMillis()
        val template = Bill(
            0L, 1, false, 0, now - 7 * day, CurrencyRepository.standardCurrency, "42.00", null,
            "housing", "rent", "room rent", null, 1L, 0L, 0L, 0L, "", "", "", "", "",
            true, true, false, "", 0, "", 0L, "", 0, 0
        )
        SyncWorker.billDao.insertBills(listOf(template))
        val task = RecurringSchedule(0L, false, template.billId, 0, listOf(3), false, now - 7 * day, -1L, nextRun, runs, false)
        SyncWorker.recurringTaskDao.insertTasks(task)[0]
    }

    /** Stores a bill dated [time] as the task [taskId] makes it (the bill's recurringTaskId). */
    fun storeBillOf(taskId: Long, time: Long) = runBlocking {
        val bill = Bill(
            0L, 0, false, 0, time, CurrencyRepository.standardCurrency, "42.00", null,
            "housing", "rent", "room rent", null, 1L, 0L, 0L, 0L, "", "", "", "", "",
            true, true, false, "", 0, "", 0L, "", 0, 0
        )
        bill.recurringTaskId = taskId
        SyncWorker.billDao.insertBills(listOf(bill))
    }
}
