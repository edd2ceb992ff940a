/*
 * Runs one scheduling pass over recurring tasks, guarded by a shared running flag so passes never
 * overlap. An empty task list cancels the periodic job. Otherwise enabled tasks are closed, and
 * the remaining due tasks go to TaskRunner.runTask.
 */
package app.sync

import androidx.work.impl.WorkManagerImpl
import app.calendar.util.CalendarUtils as CalendarUtilsKt
import app.launch.MainApplication
import app.work2.SyncWorker
import kotlinx.coroutines.flow.first

class TaskSyncCoroutine(private val repeating: Boolean) {
    suspend fun run() {
        // Checking and setting the flag under one class lock stops two passes from both starting;
        // a pass that finds it set returns at once.
        synchronized(TaskSyncCoroutine::class.java) {
            if (SyncWorker.running) return
            SyncWorker.running = true
        }
        try {
        // first() takes a single snapshot of the flow rather than subscribing to it.
        val all = SyncWorker.recurringTaskDao.getTasksByEndDate(System.currentTimeMillis()).first()
        if (all.isEmpty()) {
            val context = MainApplication.context
            runCatching {
                // A failure to cancel is ignored.
                WorkManagerImpl.getInstance(context).cancelUniqueWork("work_tag_recurring_task")
            }
        } else {
            // Flagged tasks are closed at their next run date and left out of this run
            val activeTasks = all.filter { it.enabled }
            for (task in activeTasks) {
                task.nextRunMillis = task.lastRunMillis
            }
            if (activeTasks.isNotEmpty()) {
                SyncWorker.recurringTaskDao.updateTasks(*activeTasks.toTypedArray())
            }
            val remainingTasks = all.toMutableList()
            // Removal relies on equality of the task objects.
            remainingTasks.removeAll(activeTasks)
            val today = System.currentTimeMillis()
            val dueTasks = remainingTasks.filter { currentTime ->
                if (!(CalendarUtilsKt.diffDays(today, currentTime.endMillis) >= 0 && CalendarUtilsKt.diffDays(today, currentTime.lastRunMillis) >= 0)) return@filter false
                // A repeating pass skips the template check and leaves templateBill unset, so
                // runTask loads the template itself.
                if (repeating) return@filter true
                val template = SyncWorker.billDao.getBill(currentTime.templateIdentifier)
                currentTime.templateBill = template
                // Only tasks whose template exists and is not dated after now proceed.
                template != null && template.time <= today
            }
            for (task in dueTasks) {
                TaskRunner.runTask(task, today)
            }
        }
        } finally {
            // Clearing the flag in finally means an exception cannot block later passes.
            SyncWorker.running = false
        }
    }
}
