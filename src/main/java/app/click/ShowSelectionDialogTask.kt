package app.click

import android.text.Spannable
import app.calendar.util.ViewUtils
import app.startup.FragmentHost
import app.sync.sncManager
import kotlinx.coroutines.withContext

suspend fun showSelectionDialogTask(fragmentHost: FragmentHost, selection: Int) {
    // The dialog is built only after selectionProvider has returned.
    val result = withContext(H6.M_2.b) {
        selectionProvider()
    }
    if (result != null) {
        val builder = ViewUtils.dialogBuilder(fragmentHost)
        builder.q(R.string.calendar_dialog_alert)
        // Each item colors offsets 0 to 6 of its formatted text; the listener receives the
        // caller's selection.
        builder.k(
            arrayOf<Spannable>(
                ViewUtils.coloredText(
                    R.color.red,
                    0,
                    6,
                    ViewUtils.formatString(R.string.calendar_str_id_1191, "")
                ),
                ViewUtils.coloredText(
                    R.color.theme_dark_blue,
                    0,
                    6,
                    ViewUtils.formatString(R.string.calendar_str_id_506, "")
                )
            ),
            DialogClickListener(fragmentHost, selection)
        )
        builder.i()
    } else {
        // A null result skips the dialog and forces a sync instead.
        sncManager.syncNow(force = true)
    }
}
