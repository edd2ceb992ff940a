package app.sync

import androidx.room.util.performSuspending
import app.account.Bill
import app.account.RecurringSchedule
import app.bill.db.RecurringTaskDao
import app.bill.db.RecurringTasksByEndDateCallable
import app.binding.AppDatabase
import app.work2.SyncWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The reads that the recurring tasks' screens make (app/bill/ui2/RecurringBillFragment's list and
 * app/screens/RecurTaskDetailActivity), over the DAO's own query.
 */

/** The ended tasks (end date before [now]) when [ended], else those that have no end or end at or after [now]. */
suspend fun RecurringTaskDao.getTasks(ended: Boolean, now: Long): List<RecurringSchedule> {
    val dao = this
    @Suppress("UNCHECKED_CAST")
    return performSuspending(dao.database, true, false) { connection ->
        RecurringTasksByEndDateCallable(ended, now, dao).invoke(connection) as List<RecurringSchedule>
    }
}

/** The task with [id], ended or not, or null when there is none. */
suspend fun RecurringTaskDao.getTask(id: Long): RecurringSchedule? {
    val now = System.currentTimeMillis()
    return getTasks(false, now).firstOrNull { it.id == id } ?: getTasks(true, now).firstOrNull { it.id == id }
}

/** The bills that the task with [taskId] has created, newest first. */
suspend fun billsOfTask(taskId: Long): List<Bill> = withContext(Dispatchers.IO) {
    AppDatabase.getInstance().categoryDao().getAllBills()
        .map { it as Bill }
        .filter { it.recurringTaskId == taskId && taskId != 0L }
        .sortedByDescending { it.createdAt }
}

/** The template bill that [task] copies, or null when it is gone. */
suspend fun templateOf(task: RecurringSchedule): Bill? = withContext(Dispatchers.IO) {
    SyncWorker.billDao.getBill(task.templateIdentifier)
}
