package app.work2

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.sync.clearSessionIfLoggedOut

/**
 * The daily auto-backup (unique work [workTag], 24-hour period, enqueued by BackgroundSetupAction
 * when the backup sheet's switch turns it on): while auto-backup is on it backs up to WebDAV without
 * a dialog (CloudBackupManager.finishBackup(true)); once it is off the work cancels itself.
 */
class BackupWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    /** The app context the work runs in. */
    val context: Context
        get() = applicationContext

    override suspend fun doWork(): Result = clearSessionIfLoggedOut(this)

    companion object {
        /** The name of the unique periodic work. */
        @JvmField
        val workTag = "work_tag_backup"
    }
}
