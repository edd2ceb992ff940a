package app.budget.ui

import app.bill2.BillRecord
import app.calendar.util.CalendarUtils
import app.ledger.state.SelectableCategoryItem
import app.sync2.CategoryItem
import app.ui3.StatsSummaryView
import app.ui3.StatsTotals
import app.ui3.showTotals
import app.ui3.statsChartColors
import app.ui3.statsMoney
import com.drake.brv.BindingAdapter
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Shows the home page's figures on its statistics panel: takes the selection and the page's records
 * when given (null keeps the panel's own), keeps the records of the chosen side (expense or
 * income), and fills the category pie and list, the daily bars, the account, ledger and tag lists
 * (StatsGroupRows), the totals grid (StatsTotals) and the totals; the bars unless the trend flag hides them.
 * (ChartUpdater.kt's updateChart, the fuller update, works on views this panel's binding does not
 * have yet; this class is what launchUpdate starts meanwhile.)
 */
class ChartUpdater(
    private val selection: CategoryItem?,
    private val records: List<BillRecord>?,
    private val view: StatsSummaryView,
) : suspend (CoroutineScope) -> Unit {
    /** The form StatsSummaryView.launchUpdate starts: `ChartUpdater(args, list, this, null)`. */
    constructor(selection: CategoryItem?, records: List<BillRecord>?, view: StatsSummaryView, completion: Continuation<*>?) :
        this(selection, records, view)

    override suspend fun invoke(scope: CoroutineScope) {
        selection?.let { view.filterState = it }
        records?.let { view.allItems = it }
        val type = if (view.isExpense) 0 else 1
        val visible = view.allItems.filter { it.categoryType == type }
        view.visibleItems = visible
        val currency = view.currency
        val binding = view.binding
        val colors = statsChartColors().mapNotNull { (it as? Number)?.toInt() }

        // Categories: the pie and its list, the largest first.
        val total = visible.sumOf { Math.abs(it.amount) }
        val categories = visible.groupBy { it.firstCategory ?: "" }.map { (name, items) ->
            SelectableCategoryItem(name, items.size, items.sumOf { Math.abs(it.amount) }, items, currency).also {
                it.ratio = if (total == 0.0) 0f else (it.amount / total).toFloat()
            }
        }.sortedByDescending { it.amount }
        val pieSet = PieDataSet(categories.map { PieEntry(it.amount.toFloat(), it.name) }, "")
        pieSet.setColors(colors)
        binding.pieChart.setData(PieData(pieSet))
        binding.pieChart.invalidate()
        (binding.categoryList.adapter as? BindingAdapter)?.models = categories

        // Days: one bar per day of the records, in time order.
        val days = visible.groupBy { CalendarUtils.formatDate(2, it.timestamp, "yyyy-MM-dd") }.toSortedMap()
        val bars = days.entries.mapIndexed { index, (label, items) ->
            BarEntry(index.toFloat(), items.sumOf { Math.abs(it.amount) }.toFloat(), Triple(items.first().timestamp, label, ""))
        }
        val barSet = BarDataSet(bars, "")
        barSet.setColors(colors.take(1))
        binding.barChart.setData(BarData(barSet))
        binding.barChart.invalidate()
        // The chart options' "trend" flag (key_chart_settings_hide_trend) hides the bars.
        binding.barChart.visibility = if (app.billing.settings.loadTrendChartHide()) android.view.View.GONE else android.view.View.VISIBLE

        // Accounts and totals.
        (binding.accountList.adapter as? BindingAdapter)?.models =
            StatsSummaryView.loadChartData(view, ArrayList(visible))
        (binding.secondAccountList.adapter as? BindingAdapter)?.models = StatsGroupRows.ledgers(view, visible)
        (binding.thirdAccountList.adapter as? BindingAdapter)?.models = StatsGroupRows.tags(view, visible)
        view.showTotals(StatsTotals.rows(view))
        binding.title.text = statsMoney(total, currency)
        binding.subtitle.text = visible.size.toString()
    }
}
