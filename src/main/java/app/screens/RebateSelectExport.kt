package app.screens

import android.view.View
import androidx.activity.ComponentActivity
import app.account.Bill
import app.sync2.CategoryItem
import app.R
import app.calendar.util.CalendarUtils
import app.calendar.util.ViewUtils
import app.sync2.ExportLedgerCsv
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The statistics selection's export (RebateSelectActivity's title control, ThrottleClickListener 0's
 * place): the bills the screen lists are written to a CSV file under Documents, named after the
 * selection's ledger, period and type; a snackbar then offers to open the file (the open action of
 * ActionClickListener 2). The code's path (runWithStoragePermission with no premium flag) has no VIP check.
 */
object RebateSelectExport {
    @JvmStatic
    fun run(activity: RebateSelectActivity) {
        val args = CalendarUtils.parseCalendarConfig(activity.intent.getStringExtra("key_home_select_args"))
        write(activity, activity.getRebateViewModel().uiStateFlow.value, args)
    }

    /** Writes [bills] to the CSV file named after [args] and offers to open it in a snackbar; a failed write says so. */
    @JvmStatic
    fun write(activity: ComponentActivity, bills: List<Bill>, args: CategoryItem) {
        ViewUtils.launchInLifecycle(activity) {
            @Suppress("UNCHECKED_CAST")
            val export = ExportLedgerCsv(bills, args, args.sortOrder, "", null) as suspend CoroutineScope.() -> Any?
            val path = withContext(Dispatchers.IO, export) as String?
                ?: return@launchInLifecycle ViewUtils.showToastRes(R.string.save_failed, 0)
            val root = activity.findViewById<View>(android.R.id.content) ?: return@launchInLifecycle
            ViewUtils.showSnackbar(
                root, ViewUtils.getStringSafe(R.string.msg_item_saved, "", path), null,
                ViewUtils.getStringSafe(R.string.view, ""),
                View.OnClickListener { ViewUtils.openFile(activity, path, "text/csv") },
            )
        }
    }
}
