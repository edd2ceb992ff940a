/*
 * Updates the current reminder task's next run time and returns whether the task was saved. It
 * returns false when there is no current task.
 */
package app.sync2

import android.content.Context
import app.util.AppScope
import app.calendar.util.CalendarUtils
import kotlinx.coroutines.runBlocking

/**
 * 检查提醒状态更新。
 */
class ReminderCheckCoroutine(
    private val reminderHolder: HomeViewModel,
    private val enabled: Boolean,
    private val context: Context
) {
    suspend fun invoke(): Boolean {
        val task = reminderHolder.currentTask ?: return false
        // When enabled, the next run is computed from the current time using the task's
        // repeatRule.
        if (enabled) {
            val store = reminderHolder.recordStore.value
            task.nextRunAt = CalendarUtils.nextTime(System.currentTimeMillis(), task.repeatRule)
            store.update(arrayOf(task))
            return true
        }
        val store = reminderHolder.recordStore.value
        // When disabled and records exist, pending entries are counted. If there are none, a
        // context task is launched and false is returned, leaving the task unchanged.
        if (store.countRecords() != 0) {
            val hasPending = runBlocking { CountQueryCoroutine(2).invoke() } > 0
            if (!hasPending) {
                AppScope.launchTask { ContextTaskCoroutine(context).invoke() }
            }
            if (!hasPending) {
                return false
            }
        }
        val recordStore = reminderHolder.getRecordStore()
        task.nextRunAt = -1L
        recordStore.update(arrayOf(task))
        return true
    }
}
