package app.work2

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.bill.db.BillDao
import app.bill.db.RecurringTaskDao
import app.binding.AppDatabase
import app.sync.TaskRunner
import app.sync.TaskStatusCoroutine

/**
 * The daily recurring-task work ("work_tag_recurring_task", enqueued by RecurringTaskScheduler):
 * one repeating pass of TaskSyncCoroutine, which creates the bills of every task due by today.
 * The companion holds what the pass shares: its running flag and the two DAOs.
 */
class SyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = TaskStatusCoroutine().run() as Result

    companion object {
        /** Set while a pass runs, so a second one started meanwhile returns at once. */
        @JvmStatic
        @Volatile
        var running: Boolean = false

        @JvmStatic
        val recurringTaskDao: RecurringTaskDao by lazy { AppDatabase.getInstance().taskDao() }

        @JvmStatic
        val billDao: BillDao by lazy { AppDatabase.getInstance().billDao() }

        /** The runner the passes go through. */
        @JvmField
        val lock: TaskRunner = TaskRunner
    }
}
