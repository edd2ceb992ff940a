/*
 * Runs the restore on Dispatchers.Default and shows its outcome as a toast. It then closes the
 * shared dialog, and after a successful restore it calls BackupHelper.onRestoreSuccess. A null
 * result means nothing was restored, and -100 picks a message that differs from every other code.
 */
package app.backup2

import android.net.Uri
import app.R
import androidx.fragment.app.FragmentActivity as ActivityHost
import app.calendar.util.ViewUtils.Companion.getStringSafe as getStringOrDefault
import app.calendar.util.ViewUtils.Companion.isActivityAlive
import app.calendar.util.ViewUtils.Companion.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackupDialogJob(private val activity: ActivityHost, private val uri: Uri?) {
  suspend fun execute() {
    val (changed, errorCode) = withContext(
      Dispatchers.Default,
    ) { BackupJob(uri).execute() }
    val message = when (changed) {
      null -> {
        getStringOrDefault(if (errorCode == -100) 2131887089 else 2131887070, "", *arrayOf())
      }

      true -> {
        "${getStringOrDefault(R.string.updated_success_message_v2, "", *arrayOf(),)}"
      }

      else -> {
        getStringOrDefault(R.string.updated_error_message, "", *arrayOf()) + " $errorCode"
      }
    }
    showToast(0, message)
    // The dialog is dismissed only while the activity is alive, but the shared reference is
    // cleared in every case.
    if (isActivityAlive(activity)) {
      CloudBackupManager.callback?.dismiss()
    }
    CloudBackupManager.callback = null
    if (changed == true) {
      BackupHelper.onRestoreSuccess(activity)
    }
  }
}
