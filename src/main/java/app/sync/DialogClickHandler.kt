package app.sync

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/**
 * The update dialog's "update" button: opens the app's page in the device's app store, where the
 * newer version ([info]) is installed. A forced update ([UpdateInfo.b]) leaves the dialog's
 * activity open behind the store; otherwise the dialog just closes.
 */
class DialogClickHandler(
    private val info: UpdateInfo,
    private val activity: Activity,
    private val scope: CoroutineScope,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val page = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            activity.startActivity(page)
        } catch (e: ActivityNotFoundException) {
            e.toFailure()
        }
        if (!info.b) {
            dialog.dismiss()
        }
    }
}
