package app.bill.ui2

import android.view.View
import app.R
import app.calendar.util.ViewUtils
import app.sync2.ExportLedgerCsv
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The bill page's export control (EventActionHandler kind 6, HomeTabEvents 6): the page's bills are
 * written to a CSV file under Documents by the S copy's exporter (ExportLedgerCsv, named after the
 * page's selection), as the statistics selection's export does (app/screens/RebateSelectExport.kt);
 * a snackbar then offers to open the file (what the page's own snackbar action, ExportClickListener
 * kind 1, does; that Java class stays out: ViewUtils.openFile returns a Result, which Java can't
 * call). The storage-permission step (runWithStoragePermission's StoragePermissionAction) and
 * the job it hands to (LedgerActionHandler 0's BindTextCoroutine kind 5) exist nowhere.
 */
object HomeTabExport {
    @JvmStatic
    fun run(screen: CalendarFragment2) {
        val activity = screen.activity ?: return
        val page = screen.userInfo
        val args = screen.getMainViewModel().selectArgs
        ViewUtils.launchInLifecycle(activity) {
            @Suppress("UNCHECKED_CAST")
            val export = ExportLedgerCsv(page.bills as List<app.account.Bill>, args, args.sortOrder, "", null) as suspend CoroutineScope.() -> Any?
            val path = withContext(Dispatchers.IO, export) as String
            val root = activity.findViewById<View>(android.R.id.content) ?: return@launchInLifecycle
            ViewUtils.showSnackbar(
                root, ViewUtils.getStringSafe(R.string.msg_item_saved, "", path), null,
                ViewUtils.getStringSafe(R.string.view, ""), View.OnClickListener { ViewUtils.openFile(activity, path, "text/csv") },
            )
        }
    }
}
