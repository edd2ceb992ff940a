/*
 * Runs one non-repeating task scheduling pass and returns nothing.
 */
package app.sync

class TaskRetryCoroutine {
    suspend fun run() {
        TaskRunner.scheduleTasks(false)
    }
}
