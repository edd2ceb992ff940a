package widget

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.view.View
import app.R
import app.account.Bill
import app.account2.LedgerTitles
import app.background.AppUtils
import app.backup.dataStore
import app.backup.putLong
import app.backup.readLong
import app.bill.db.BillHolder
import app.settings.loadWeekStartDay
import coroutines.CoroutineHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.DateFormatSymbols
import java.util.Calendar
import app.widget.openAppOnTap

/**
 * Draws the month calendar widget (RecentWidget): this calendar month of the ledger chosen for
 * the widget (0, every ledger, until one is chosen), a cell per day with the day's income and
 * expense, the weeks starting on the week-start setting's day. A tap on the ledger opens the
 * widget's ledger chooser (RecentConfigActivity), a tap elsewhere the app.
 */
object CalendarWidget {

    /** The ledger stored for calendar widget [id]; 0 (every ledger) when none is. */
    @JvmStatic
    suspend fun loadLedgerId(id: Int): Long = dataStore.readLong("key_calendarappwidget_ledgerid_$id", 0)

    @JvmStatic
    suspend fun updateCalendarWidget(context: Context, mgr: AppWidgetManager, id: Int) {
        val ledgerId = loadLedgerId(id)
        val weekStart = withContext(Dispatchers.IO) { loadWeekStartDay() }
        val month = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }
        val days = month.getActualMaximum(Calendar.DAY_OF_MONTH)
        val start = month.timeInMillis
        val end = (month.clone() as Calendar).apply { add(Calendar.MONTH, 1) }.timeInMillis - 1
        val totals = withContext(Dispatchers.IO) { dayTotals(ledgerId, start, end) }
        val ledger = if (ledgerId == 0L) context.getString(R.string.title_all_ledger) else LedgerTitles.name(ledgerId)

        val views = RemoteViews(context.packageName, R.layout.widget_month_calendar)
        views.setTextViewText(R.id.tvw_calendar_month, String.format("%tY-%<tm", month))
        views.setTextViewText(R.id.tvw_calendar_ledger, ledger)
        val names = DateFormatSymbols.getInstance().shortWeekdays
        for (column in 0 until 7) {
            views.setTextViewText(id(context, "cal_week_", column), names[(weekStart - 1 + column) % 7 + 1])
        }
        // The first cell of the grid is the week-start day on or before the 1st.
        val offset = (month.get(Calendar.DAY_OF_WEEK) - weekStart + 7) % 7
        for (cell in 0 until 42) {
            val day = cell - offset + 1
            val inMonth = day in 1..days
            views.setTextViewText(id(context, "cal_day_", cell), if (inMonth) day.toString() else "")
            val (income, expense) = totals[day] ?: (0.0 to 0.0)
            views.setTextViewText(id(context, "cal_inc_", cell), if (inMonth && income != 0.0) AppUtils.formatDouble(2, income) else "")
            views.setTextViewText(id(context, "cal_exp_", cell), if (inMonth && expense != 0.0) AppUtils.formatDouble(2, expense) else "")
        }
        // A sixth row only when the month reaches into it.
        views.setViewVisibility(R.id.cal_row_5, if (offset + days > 35) View.VISIBLE else View.GONE)

        openAppOnTap(views, context, R.id.widget_calendar_root)
        // The widget id is the request code, so each widget keeps its own key_app_widget_id extra.
        val choose = Intent(context, RecentConfigActivity::class.java).putExtra("key_app_widget_id", id)
        views.setOnClickPendingIntent(
            R.id.tvw_calendar_ledger,
            PendingIntent.getActivity(context, id, choose, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
        mgr.updateAppWidget(id, views)
    }

    private fun id(context: Context, prefix: String, index: Int): Int =
        context.resources.getIdentifier(prefix + index, "id", context.packageName)

    /**
     * Income and expense per day of month of ledger [ledgerId]'s bills in [start]..[end], counted
     * as the expense-and-income widgets count them: no templates, no pre-orders, only bills
     * included in expense and income.
     */
    private fun dayTotals(ledgerId: Long, start: Long, end: Long): Map<Int, Pair<Double, Double>> {
        @Suppress("UNCHECKED_CAST")
        val bills = BillHolder.getBillFlowSource().value as List<Bill>
        val totals = HashMap<Int, Pair<Double, Double>>()
        val calendar = Calendar.getInstance()
        for (bill in bills) {
            if (bill.sourceType != 0 || bill.includedInStats || !bill.billDayInclude) continue
            if (ledgerId != 0L && bill.totalAmount != ledgerId) continue
            if (bill.createdAt !in start..end) continue
            calendar.timeInMillis = bill.createdAt
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val (income, expense) = totals[day] ?: (0.0 to 0.0)
            when (bill.billType) {
                0 -> totals[day] = income to expense + bill.moneyAmount()
                1 -> totals[day] = income + bill.moneyAmount() to expense
            }
        }
        return totals
    }

    /** Stores the chosen ledger for the widget, then redraws that widget. */
    suspend fun chooseLedger(context: Context, widgetId: Int, ledgerId: Long) {
        dataStore.putLong("key_calendarappwidget_ledgerid_$widgetId", ledgerId)
        updateCalendarWidget(context, AppWidgetManager.getInstance(context), widgetId)
    }
}

/** The ledger chooser's pick (RecentConfigActivity): store it for the widget and close the screen. */
class CalendarWidgetChoice(private val widgetId: Int, private val activity: Activity) : (Any?) -> Unit {
    override fun invoke(picked: Any?) {
        val ledgerId = picked as Long
        val context = activity.applicationContext
        CoroutineHelper.launch { CalendarWidget.chooseLedger(context, widgetId, ledgerId) }
        activity.finish()
    }
}
