package app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import app.R
import app.account.Bill
import app.account2.LedgerTitles
import app.background.AppUtils
import app.bill.db.BillHolder
import app.calendar.util.CalendarUtils
import app.calendar.util.CalendarUtils.endOfDay
import app.calendar.util.CalendarUtils.startOfDay
import app.core.AppContext
import app.draremex.dayExpIncLedgerLoad
import app.draremex.monthExpIncLedgerLoad
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Draws the expense-and-income widgets: today's (SummaryWidget, updateSummaryWidget) and this
 * month's (BalanceWidget, updateDateWidget). Each reads the ledger chosen for its widget id (0 is
 * every ledger), sums the bills of its period, and replaces the widget's whole layout; a tap on
 * the ledger name opens the widget's ledger chooser.
 */
object WidgetHelper {

    /** Today's expense and income of the widget's ledger, on SummaryWidget [id]. */
    @JvmStatic
    suspend fun updateSummaryWidget(context: Context, mgr: AppWidgetManager, id: Int) {
        val now = System.currentTimeMillis()
        val ledgerId = dayExpIncLedgerLoad(id)
        val totals = withContext(Dispatchers.IO) { periodTotals(ledgerId, now.startOfDay(), now.endOfDay()) }
        val views = periodViews(context, context.getString(R.string.today), totals)
        chooseLedgerOnTap(views, context, id, widget.SummaryConfigActivity::class.java)
        mgr.updateAppWidget(id, views)
    }

    /** This month's expense and income (the month as the month-start-day setting sets it), on BalanceWidget [id]. */
    @JvmStatic
    suspend fun updateDateWidget(context: Context, mgr: AppWidgetManager, id: Int) {
        val ledgerId = monthExpIncLedgerLoad(id)
        val (start, end) = CalendarUtils.getMonthRangeByDate(System.currentTimeMillis())
        val totals = withContext(Dispatchers.IO) { periodTotals(ledgerId, start, end) }
        val views = periodViews(context, context.getString(R.string.this_month), totals)
        chooseLedgerOnTap(views, context, id, widget.BalanceConfigActivity::class.java)
        mgr.updateAppWidget(id, views)
    }

    private fun periodViews(context: Context, title: String, totals: PeriodTotals): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_period_summary)
        views.setTextViewText(R.id.tvw_widget_period, title)
        views.setTextViewText(R.id.tvw_widget_ledger, totals.ledgerName)
        views.setTextViewText(R.id.tvw_widget_expense, AppUtils.formatDouble(2, totals.expense))
        views.setTextViewText(R.id.tvw_widget_income, AppUtils.formatDouble(2, totals.income))
        // The widget opens the app as the launcher does.
        openAppOnTap(views, context, R.id.widget_period_root)
        return views
    }

    /** A tap on the ledger name opens the widget's ledger chooser [config] for widget [id]; the id is the request code, so each widget keeps its own extra. */
    private fun chooseLedgerOnTap(views: RemoteViews, context: Context, id: Int, config: Class<*>) {
        val choose = android.content.Intent(context, config).putExtra("key_app_widget_id", id)
        views.setOnClickPendingIntent(
            R.id.tvw_widget_ledger,
            android.app.PendingIntent.getActivity(context, id, choose, android.app.PendingIntent.FLAG_UPDATE_CURRENT or android.app.PendingIntent.FLAG_IMMUTABLE)
        )
    }

    private class PeriodTotals(val ledgerName: String, val expense: Double, val income: Double)

    /**
     * The bills of ledger [ledgerId] (0: all ledgers) made in [start]..[end]: expense bills (type 0)
     * and income bills (type 1) that count in expense and income; templates and pre-orders don't.
     */
    private suspend fun periodTotals(ledgerId: Long, start: Long, end: Long): PeriodTotals {
        // The app's shared bill list (read from the database once, kept current by every write).
        @Suppress("UNCHECKED_CAST")
        val bills = BillHolder.getBillFlowSource().value as List<Bill>
        var expense = 0.0
        var income = 0.0
        for (bill in bills) {
            // Columns: sourceType is `template`, includedInStats `preOrder`, billDayInclude
            // `includeExpInc`, totalAmount `ledgerId` (BillInsertAdapter).
            if (bill.sourceType != 0 || bill.includedInStats || !bill.billDayInclude) continue
            if (ledgerId != 0L && bill.totalAmount != ledgerId) continue
            if (bill.createdAt !in start..end) continue
            when (bill.billType) {
                0 -> expense += bill.moneyAmount()
                1 -> income += bill.moneyAmount()
            }
        }
        return PeriodTotals(ledgerName(ledgerId), expense, income)
    }

    private suspend fun ledgerName(ledgerId: Long): String {
        if (ledgerId == 0L) return AppContext.get().getString(R.string.title_all_ledger)
        return LedgerTitles.name(ledgerId)
    }
}
