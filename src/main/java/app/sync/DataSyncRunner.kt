/*
 * Deletes stale cache files through CacheManager and always reports worker success.
 */
package app.sync

import androidx.work.ListenableWorker
import app.backup2.CacheManager

suspend fun runDataSync(): ListenableWorker.Result {
    CacheManager.getInstance().cleanStaleCacheFiles()
    return ListenableWorker.Result.success()
}
