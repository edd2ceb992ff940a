package app.draremex

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.R
import app.account.Bill
import app.account2.AccountRepository
import app.background.AppUtils
import app.backup.dataStore
import app.backup.putLong
import app.binding.AppDatabase
import coroutines.CoroutineHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import widget.AccountConfigActivity
import app.widget.openAppOnTap

/**
 * The account balance widget (widget.DrareMex): the name and balance of the account chosen for
 * the widget (account 1 until one is chosen), in the account's currency. A tap on the name opens
 * the widget's account chooser (AccountConfigActivity), a tap elsewhere opens the app.
 */
object AccountWidgetParts {

    @JvmStatic
    suspend fun updateRecordWidget(context: Context, mgr: AppWidgetManager, id: Int) {
        val accountId = readWidgetAccountId(id)
        val shown = withContext(Dispatchers.IO) {
            AccountRepository.getAccount(accountId)?.let { it.name.toString() to balance(it) }
        }
        val views = RemoteViews(context.packageName, R.layout.widget_account_balance)
        views.setTextViewText(R.id.tvw_widget_account_name, shown?.first ?: context.getString(R.string.account))
        views.setTextViewText(R.id.tvw_widget_account_balance, shown?.let { AppUtils.formatDouble(2, it.second) } ?: "")
        openAppOnTap(views, context, R.id.widget_account_root)
        // The widget id is the request code, so each widget keeps its own key_app_widget_id extra.
        val choose = Intent(context, AccountConfigActivity::class.java).putExtra("key_app_widget_id", id)
        views.setOnClickPendingIntent(
            R.id.tvw_widget_account_name,
            PendingIntent.getActivity(context, id, choose, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
        mgr.updateAppWidget(id, views)
    }

    /** The account's balance by the app's one rule; a credit account (type 3) adds its limit. */
    private suspend fun balance(account: app.account.Account2): Double {
        @Suppress("UNCHECKED_CAST")
        val bills = AppDatabase.getInstance().categoryDao().getAllBills() as List<Bill>
        var balance = AccountRepository.balanceOf(account, bills)
        if (account.type == 3) account.parent?.let { balance += AppUtils.parseDoubleOrZero(it.limitMoneyNum) }
        return balance
    }

    /** Stores the chosen account for the widget, then redraws that widget. */
    suspend fun chooseAccount(context: Context, widgetId: Int, accountId: Long) {
        dataStore.putLong("key_accountsappwidget_accountid_$widgetId", accountId)
        updateAccountWidgets(null, context, intArrayOf(widgetId))
    }
}

/** The account chooser's pick (AccountConfigActivity): store it for the widget and close the screen. */
class AccountWidgetChoice(private val widgetId: Int, private val activity: Activity) : (Any?) -> Unit {
    override fun invoke(picked: Any?) {
        val accountId = picked as Long
        val context = activity.applicationContext
        CoroutineHelper.launch { AccountWidgetParts.chooseAccount(context, widgetId, accountId) }
        activity.finish()
    }
}

/** A config screen closes when its chooser sheet is dismissed. */
class ConfigSheetClose(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        if (!activity.isFinishing) activity.finish()
    }
}

/** The account id stored for a widget (AccountConfigActivity reads it before showing the chooser). */
class ReadWidgetAccountId(private val widgetId: Int, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Long {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Long = readWidgetAccountId(widgetId)
}
