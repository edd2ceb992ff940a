package app.draremex

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.RemoteViews
import app.R
import app.account2.LedgerTitles
import app.background.AppUtils
import app.backup.dataStore
import app.backup.putLong
import app.bill.ui2.BudgetPages
import app.calendar.util.CalendarUtils
import app.launch.IntentRouterActivity
import coroutines.CoroutineHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import widget.ChartConfigActivity
import app.widget.openAppOnTap

/**
 * The budget widget (widget.ChartWidget): this month's budget of the ledger chosen for the widget
 * (0, every ledger, until one is chosen), as the budget page counts it: the period, the ledger,
 * the expense the budget counts and what is left of the budget ("0" in orange once it is
 * overspent). A tap on the ledger opens the widget's ledger chooser (ChartConfigActivity), the add
 * button a new bill, elsewhere the app.
 */
object BudgetWidgetParts {

    @JvmStatic
    suspend fun updateSummaryWidget(context: Context, mgr: AppWidgetManager, id: Int) {
        val ledgerId = BudgetLedgerLoad(id, null).invoke(kotlinx.coroutines.GlobalScope)
        val month = CalendarUtils.buildWeekRangeLabel(System.currentTimeMillis(), null)
        val (spent, remain) = withContext(Dispatchers.IO) {
            val summary = BudgetPages.load(ledgerId, month)
            val used = BudgetPages.withExpenses(summary, BudgetPages.expenses(summary, BudgetPages.range(month)))
            used.expenseNumF to AppUtils.parseDoubleOrZero(used.totalNum) - used.expenseNumF
        }
        val ledger = if (ledgerId == 0L) context.getString(R.string.title_all_ledger) else LedgerTitles.name(ledgerId)
        val views = RemoteViews(context.packageName, R.layout.layout_widget_summary_card)
        openAppOnTap(views, context, R.id.actv_action_current_week)
        views.setTextViewText(R.id.tvw_week_of_day, month)
        views.setTextViewText(R.id.actv_ledgers, ledger)
        views.setTextViewText(R.id.tvw_amt_disp, AppUtils.formatDouble(2, spent))
        if (remain < 0.0) {
            views.setTextViewText(R.id.tvw_budget_remain_disp, "0")
            views.setTextColor(R.id.tvw_budget_remain_disp, Color.rgb(0xFF, 0x8A, 0x3D))
        } else {
            views.setTextViewText(R.id.tvw_budget_remain_disp, AppUtils.formatDouble(2, remain))
            views.setTextColor(R.id.tvw_budget_remain_disp, Color.rgb(0x69, 0xF0, 0xAE))
        }
        // The widget id is the request code, so each widget keeps its own key_app_widget_id extra.
        val choose = Intent(context, ChartConfigActivity::class.java).putExtra("key_app_widget_id", id)
        views.setOnClickPendingIntent(
            R.id.actv_ledgers,
            PendingIntent.getActivity(context, id, choose, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
        val newBill = Intent(context, IntentRouterActivity::class.java).setAction("daak.intent.action.NEW_BILL")
        views.setOnClickPendingIntent(
            R.id.fab_add_bill,
            PendingIntent.getActivity(context, 1, newBill, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
        mgr.updateAppWidget(id, views)
    }

    /** Stores the chosen ledger for the widget, then redraws that widget. */
    suspend fun chooseLedger(context: Context, widgetId: Int, ledgerId: Long) {
        dataStore.putLong("key_budgetappwidget_ledgerid_$widgetId", ledgerId)
        updateSummaryWidget(context, AppWidgetManager.getInstance(context), widgetId)
    }
}

/** The ledger chooser's pick (ChartConfigActivity): store it for the widget and close the screen. */
class BudgetWidgetChoice(private val widgetId: Int, private val activity: Activity) : (Any?) -> Unit {
    override fun invoke(picked: Any?) {
        val ledgerId = picked as Long
        val context = activity.applicationContext
        CoroutineHelper.launch { BudgetWidgetParts.chooseLedger(context, widgetId, ledgerId) }
        activity.finish()
    }
}
