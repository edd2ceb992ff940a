package app.draremex

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import app.R
import app.account.Bill
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.background.AppUtils
import app.binding.AppDatabase
import geometry.GeometryUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.widget.openAppOnTap

/**
 * The compact totals widget (widget.TotalWidget): net assets, assets and liabilities of the
 * accounts counted in the assets, in the standard currency, as the assets tab sums them; a tap
 * opens the app.
 */
object TotalWidgetParts {

    @JvmStatic
    suspend fun updateTotalWidget(context: Context, mgr: AppWidgetManager, id: Int) {
        val (net, assets, debts) = withContext(Dispatchers.IO) { totals() }
        val views = RemoteViews(context.packageName, R.layout.layout_widget_line_chart)
        openAppOnTap(views, context, R.id.actv_action_current_week)
        views.setTextViewText(R.id.tvw_amt_disp_inc, AppUtils.formatDouble(2, net))
        views.setTextViewText(R.id.tvw_budget_remain_disp_ex, AppUtils.formatDouble(2, assets))
        views.setTextViewText(R.id.tvw_balance, AppUtils.formatDouble(2, debts))
        mgr.updateAppWidget(id, views)
    }

    /**
     * Each account's balance by the app's one rule (AccountRepository.balanceOf); the accounts
     * counted in the assets (`archived` holds that flag) split by sign into assets and liabilities.
     */
    private suspend fun totals(): Triple<Double, Double, Double> {
        val accounts = AccountRepository.database.getAllWithTotalAmount(false)
        @Suppress("UNCHECKED_CAST")
        val bills = AppDatabase.getInstance().categoryDao().getAllBills() as List<Bill>
        val standard = CurrencyRepository.standardCurrency
        val counted = accounts.filter { it.archived }
            .map { GeometryUtils.convert(AccountRepository.balanceOf(it, bills), it.mainCurrency, standard) }
        val assets = counted.filter { it >= 0.0 }.sum()
        val debts = counted.filter { it < 0.0 }.sum()
        return Triple(assets + debts, assets, debts)
    }
}
