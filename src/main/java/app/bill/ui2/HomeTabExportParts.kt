package app.bill.ui2

import app.screens.RebateSelectExport

/**
 * The bill page's export control (EventActionHandler kind 6, HomeTabEvents 6): the page's bills are
 * written to a CSV file under Documents by the S copy's exporter (ExportLedgerCsv, named after the
 * page's selection), through the statistics selection's export (RebateSelectExport.write);
 * a snackbar then offers to open the file (what the page's own snackbar action, ExportClickListener
 * kind 1, does; that Java class stays out: ViewUtils.openFile returns a Result, which Java can't
 * call). The storage-permission step (runWithStoragePermission's StoragePermissionAction) and
 * the job it hands to (LedgerActionHandler 0's BindTextCoroutine kind 5) exist nowhere.
 */
object HomeTabExport {
    @JvmStatic
    fun run(screen: CalendarFragment2) {
        val activity = screen.activity ?: return
        @Suppress("UNCHECKED_CAST")
        RebateSelectExport.write(activity, screen.userInfo.bills as List<app.account.Bill>, screen.getMainViewModel().selectArgs)
    }
}
