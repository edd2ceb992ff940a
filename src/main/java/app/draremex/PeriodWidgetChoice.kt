package app.draremex

import android.app.Activity
import android.appwidget.AppWidgetManager
import app.backup.dataStore
import app.backup.putLong
import app.widget.WidgetHelper
import coroutines.CoroutineHelper

/**
 * The ledger choosers of the expense-and-income widgets: today's (widget.SummaryConfigActivity)
 * and this month's (widget.BalanceConfigActivity). Each reads the ledger stored for its widget id
 * before showing the ledger sheet; a pick stores it under that widget's key, redraws the widget and
 * closes the screen.
 */
class ReadDayExpIncLedgerId(private val widgetId: Int, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Long {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Long = dayExpIncLedgerLoad(widgetId)
}

class MonthExpIncLedgerLoad(private val widgetId: Int, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Long {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Long = monthExpIncLedgerLoad(widgetId)
}

/** A chooser's pick: the widget [widgetId] shows ledger [picked] (stored under [keyPrefix] and the id) from now on. */
open class PeriodWidgetChoice(
    private val widgetId: Int,
    private val activity: Activity,
    private val keyPrefix: String,
    private val redraw: suspend (android.content.Context, AppWidgetManager, Int) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(picked: Any?) {
        val context = activity.applicationContext
        val ledgerId = picked as Long
        CoroutineHelper.launch {
            dataStore.putLong(keyPrefix + widgetId, ledgerId)
            redraw(context, AppWidgetManager.getInstance(context), widgetId)
        }
        activity.finish()
    }
}

/** SummaryConfigActivity's pick: today's widget. */
class DayWidgetChoice(widgetId: Int, activity: Activity) :
    PeriodWidgetChoice(widgetId, activity, "key_dayexpincappwidget_ledgerid_", WidgetHelper::updateSummaryWidget)

/** BalanceConfigActivity's pick: this month's widget. */
class MonthWidgetChoice(widgetId: Int, activity: Activity) :
    PeriodWidgetChoice(widgetId, activity, "key_monthexpincappwidget_ledgerid_", WidgetHelper::updateDateWidget)
