/*
 * Forwards a bill id to the task DAO's update, suspending until done.
 */
package app.account2

internal suspend fun ConfigSyncTask(billId: Long) {
    DatabaseHolder.taskOperationsDao().update(billId)
}
