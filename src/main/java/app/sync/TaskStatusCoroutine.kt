/*
 * Runs a repeating scheduling pass, then returns a WorkManager success result.
 */
package app.sync

import androidx.work.ListenableWorker

class TaskStatusCoroutine {
    suspend fun run(): Any {
        TaskRunner.scheduleTasks(true)
        return ListenableWorker.Result.success()
    }
}
