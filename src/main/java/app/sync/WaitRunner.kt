/*
 * Runs PayManager.runIoCoroutine and then always reports worker success.
 */
package app.sync

import androidx.work.ListenableWorker

suspend fun waitForIoRun(): ListenableWorker.Result {
    PayManager.runIoCoroutine()
    return ListenableWorker.Result.success()
}
