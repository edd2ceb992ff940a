package app.backup2

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.calendar.util.ViewUtils
import app.service.SyncForegroundService
import java.io.File

/**
 * One "back up now" run, as CloudBackupManager.startBackup hands it on once storage may be written:
 * with [showDialog] the loading dialog shows until CloudBackupManager.finishBackup dismisses it; with
 * [removeFile] the archive an earlier run left in the app's files (AppDataBackupJob's) is deleted first. Then the foreground
 * SyncForegroundService starts, whose work calls CloudBackupManager.finishBackup (the upload).
 */
class BackupJobKit(
    private val activity: FragmentActivity,
    private val showDialog: Boolean,
    private val removeFile: Boolean,
) : () -> Unit {
    override fun invoke() {
        if (removeFile) {
            runCatching { File(activity.filesDir, WebDavBackupUploader.ARCHIVE_NAME).delete() }
        }
        if (showDialog) {
            runCatching { CloudBackupManager.callback?.dismiss() }
            CloudBackupManager.callback = ViewUtils.showDialogMessage(activity, null)
        }
        ContextCompat.startForegroundService(activity, Intent(activity, SyncForegroundService::class.java))
    }
}
