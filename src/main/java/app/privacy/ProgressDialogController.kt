/*
 * Keeps AppBootstrap.dialog in step with DialogShowingProbe, which runs on the Default dispatcher.
 * A true probe dismisses the dialog if it was showing. A false probe builds a new dialog when none
 * is showing. The dialog is created and stored here but never shown.
 */
package app.privacy
import app.calendar.util.ViewUtils


import app.launch.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProgressDialogController(private val activity: MainActivity) {
    suspend fun run() {
        val dialog = AppBootstrap.dialog
        // Read before the probe runs, so a change made during the probe goes unseen.
        val wasShowing = dialog != null && dialog.isShowing()
        val probeResult = withContext(Dispatchers.Default) { DialogShowingProbe().run() }
        if (probeResult) {
            if (wasShowing) {
                runCatching { AppBootstrap.dialog?.dismiss() }
            }
            return
        }
        if (!wasShowing) {
            val builder = ViewUtils.createHelper(activity)
            builder.setTitle(2131886295)
            builder.setMessage(2131886362)
            builder.setPositiveButton(2131886254, ProgressDialogListener(activity))
            builder.setNegativeButton(2131886181, null)
            AppBootstrap.dialog = builder.create()
        }
    }
}
