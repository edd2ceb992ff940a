package app.ui3

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.Bill
import app.background.AppUtils
import app.binding.AppDatabase
import app.calendar.util.ViewUtils
import app.screens.RebateSelectActivity
import app.sync2.CategoryItem
import app.ui.binding.HeaderRowBinding
import com.drake.brv.BindingAdapter
import geometry.GeometryUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The statistics panel's totals grid (ChartViews.rebateGrid, HomeLambda kind 6 with its binder
 * ActionDispatcher 22 and its click HomeLambda 4; its items are ComputeTotalsLambda's, as the
 * code's fuller update gives them to the grid): one cell per non-zero total of the panel's bills
 * by type, its type's name over its amount; none while the chart options hide "others"
 * (key_chart_settings_hide_others). A cell opens the bills of its type (RebateSelectActivity,
 * TypeFilterCollector's choice of bills for the code).
 */
object StatsTotals {
    /** The codes in ComputeTotalsLambda's order (4, 3, 2, 11, 7, 5, 8, 6, then -102 to -105). */
    private val ORDER = listOf(4, 3, 2, 11, 7, 5, 8, 6, -102, -103, -104, -105)

    /** What [bill] adds to the total of [code] (ComputeTotalsLambda's sums, in [currency]). */
    private fun part(bill: Bill, code: Int, currency: app.account.Currency2): Double {
        fun conv(value: Double) = GeometryUtils.convert(value, bill.currency, currency)
        val fee = ViewUtils.getAmount(bill.feeRule)
        val more = AppUtils.parseDoubleOrZero(bill.moreReturnMoneyNum)
        val out = !bill.billDayInclude
        val noBudget = !bill.repayAlert
        return when (code) {
            // Types 3 and 4 take their principal, which the refund/claim sheet stores as moneyNum.
            3, 4, 5, 7 -> if (bill.billType == code) conv(AppUtils.parseDoubleOrZero(bill.moneyNum)) else 0.0
            2, 11 -> if (bill.billType == code && bill.isFullyRepaid()) conv(bill.moneyAmount()) else 0.0
            6, 8 -> if (bill.billType == code) conv(bill.returnAmount()) else 0.0
            -102 -> if (bill.billType == 0 && bill.repayDayInclude) conv(bill.moneyAmount()) else 0.0
            -103 -> when (bill.billType) {
                1 -> if (out) conv(bill.moneyAmount()) else 0.0
                3, 4 -> if (out && more > 0.0) more else 0.0
                6 -> if (out && fee > 0.0) fee else 0.0
                else -> 0.0
            }
            -104, -105 -> {
                val off = if (code == -104) out else noBudget
                when (bill.billType) {
                    0 -> if (off) conv(bill.moneyAmount()) else 0.0
                    2 -> if (off && fee > 0.0 && bill.isFullyRepaid()) fee else 0.0
                    8 -> if (off && fee > 0.0) fee else 0.0
                    else -> 0.0
                }
            }
            else -> 0.0
        }
    }

    /** The grid's cells: (code, amount text) of the stored bills of the panel's records. */
    suspend fun rows(view: StatsSummaryView): List<Pair<Int, String>> {
        if (view.filterState.deleted || app.billing.settings.loadOthersChartHide()) return emptyList()
        val ids = view.allItems.map { it.billId }.toSet()
        val bills = withContext(Dispatchers.IO) {
            AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().filter { it.billId in ids }
        }
        return ORDER.mapNotNull { code ->
            val total = bills.sumOf { part(it, code, view.currency) }
            if (total != 0.0) code to statsMoney(total, view.currency) else null
        }
    }

    /**
     * The bills a cell opens (a code of the grid: neither 0/1 nor -100/-101), else null: the
     * filter's bills of the code's type, or, for -102 to -105, those that add to its total.
     */
    @JvmStatic
    fun bills(args: CategoryItem): List<Bill>? {
        val code = args.sortOrder
        if (code !in ORDER) return null
        return AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>()
            .filter { bill ->
                app.screens.HomeSelectBills.inSelection(args, bill) &&
                    (if (code > 0) bill.billType == code else part(bill, code, bill.currency) != 0.0)
            }
            .sortedByDescending { it.createdAt }
    }
}

/** HomeLambda kind 6: the grid's set-up (two columns, one while a single cell shows), cells and their click. */
class StatsTotalsGrid(private val context: Context?, private val host: StatsSummaryView) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        val adapter = first as BindingAdapter
        ((second as RecyclerView).layoutManager as? GridLayoutManager)?.spanSizeLookup =
            app.budget.ui.ItemSpanSizeLookup(0, adapter)
        adapter.typePool[Pair::class.java] = { app.R.layout.item_triple }
        adapter.onBind {
            val row = HeaderRowBinding.bind(itemView)
            val code = (getModel<Pair<*, *>>().first as Number).toInt()
            // Binder 22 colours only an outflow code's name (-100, 0), which the grid never holds.
            row.body.text = ViewUtils.getStatusText(code)
            row.heading.text = getModel<Pair<*, *>>().second as CharSequence
            itemView.setOnClickListener { v -> StatsTotalsClick.open(v.context, host, code) }
        }
        return Unit
    }
}

/** HomeLambda kind 4: a cell opens the bills of its code, of the panel's selection. */
object StatsTotalsClick {
    fun open(context: Context, host: StatsSummaryView, code: Int) {
        val args = CategoryItem.copy(host.filterState, 0L, 0L, 0L, 0, code, null, null, 0L, null, null, 0, null, 131055)
        context.startActivity(Intent(context, RebateSelectActivity::class.java).putExtra("key_home_select_args", args.toJson()))
    }
}

/** The grid shows its cells, and only when it has some (the fuller update's returns card). */
fun StatsSummaryView.showTotals(rows: List<Pair<Int, String>>) {
    binding.rebateGrid.visibility = if (rows.isEmpty()) View.GONE else View.VISIBLE
    (binding.rebateGrid.adapter as? BindingAdapter)?.models = rows
}
