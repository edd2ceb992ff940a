/*
 * Calls selectionProvider on the IO dispatcher and branches on whether its result is null. With a
 * result, it builds a helper via ViewUtils.createHelper and gives it two spans, red and dark blue,
 * each with an empty fallback, plus a DialogClickListener for the given selection. With no result,
 * it forces an immediate sync instead.
 */
package app.click

import android.text.Spannable
import app.calendar.util.ViewUtils

import app.startup.FragmentHost
import app.sync.sncManager
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun showSelectionDialogTask(fragmentHost: FragmentHost, selection: Int) {
    // Only the null check on this value is used below.
    val result = withContext(Dispatchers.IO) {
        selectionProvider()
    }
    if (result != null) {
        val builder = ViewUtils.createHelper(fragmentHost)
        builder.q(R.string.calendar_dialog_alert)
        builder.k(
            arrayOf<Spannable>(
                ViewUtils.applyColorResSpan(R.color.red, ViewUtils.getStringSafe(R.string.calendar_str_id_1191, "")),
                ViewUtils.applyColorResSpan(R.color.theme_dark_blue, ViewUtils.getStringSafe(R.string.calendar_str_id_506, ""))
            ),
            DialogClickListener(fragmentHost, selection)
        )
        builder.i()
    } else {
        sncManager.syncNow(force = true)
    }
}
