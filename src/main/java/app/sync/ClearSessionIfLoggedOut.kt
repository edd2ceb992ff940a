/*
 * Settles a backup worker's run from the session state. With a session available, it finishes the
 * WebDAV backup if one is configured. Otherwise it cancels the worker's unique work by its tag.
 * Either way it reports success.
 */
package app.sync

import app.backup2.BackupHelper
import androidx.work.WorkManager
import androidx.work.ListenableWorker.Result as WorkSuccess
import app.work2.BackupWorker

internal suspend fun clearSessionIfLoggedOut(worker: BackupWorker): WorkSuccess {
    val deferred = SessionUtils.isAvailableBlocking()
    if (deferred) {
        val helper = BackupHelper.webDavConfig
        if (helper != null) {
            helper.finishBackup(true)
        }
    } else {
        val context = worker.context
        val workManager = WorkManager.getInstance(context)
        val workTag = BackupWorker.workTag
        workManager.cancelUniqueWork(workTag)
    }
    return WorkSuccess.success()
}
