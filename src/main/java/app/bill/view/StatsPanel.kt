/*
 * A scrollable statistics panel that checks every required child of its layout, wraps them in a
 * DashboardBinding, and then configures a bar chart, a pie chart and several RecyclerViews. Its
 * mutable fields hold the current direction (expOrInc with the matching modeCode multiplier), the
 * ItemOptions state and the Currency2 used for amounts. A user change on the ModeSwitchView, or
 * becoming VISIBLE, calls refreshChart, which launches ChartBindingCoroutine with this panel. The
 * companion helpers read that same state to build category summaries and sorted ChartEntry lists.
 */
package app.bill.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import charts.applyPieStyle
import com.bumptech.glide.c_2
import com.github.mikephil.charting.charts.PieChart
import app.ui.binding.DashboardBinding
import handlers.ChartClickHandler
import app.background.AppUtils as JsonProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import listeners.ChartValueSelectListener
import app.bill2.BillRecord as BillItem
import app.ledger.state.ChartEntry
import app.ledger.state.ItemStateStats
import app.ledger.state.SelectableCategoryItem
import app.sync2.ItemOptions
import palette.chartColors
import app.account.Currency2
import app.sync.CurrencyRepository
import app.settings2.HideAccountFlagLoader
import sort.TabItem
import summary.CursorColumns
import app.dashboard.ActionHandler
import ui.ChartAxisFormatter
import app.dashboard.ChartBindingCoroutine
import app.budget.ui.MarkerView as ChartMarkerView
import util.amount
import util.attachHoverDecorator
import util.bindAdapter
import util.dp
import util.exchangeToDefault
import util.getColorWithAlpha
import util.launchInLifecycle
import util.needStrSafe
import util.setHoverGridLayout
import util.setHoverLinearLayout
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs

@SuppressLint("ClickableViewAccessibility")
class StatsPanel(context: Context, attrs: AttributeSet) : NestedScrollView(context, attrs) {

    @JvmField
    val binding: DashboardBinding
    /**
     * Starts at -1, and in this class only setExpOrInc reassigns it. groupChartEntries multiplies
     * every group value by it, so its sign becomes the sign of each chart value.
     */
    @JvmField
    var modeCode = -1
    /**
     * Chooses which component of the summed pair groupChartEntries charts, and feeds flagToSign in
     * buildCategorySummary.
     */
    @JvmField
    var expOrInc = true
    @JvmField
    var uiState = ItemOptions()
    @JvmField
    var items = emptyList<BillItem>()
    @JvmField
    var displayedItems = emptyList<ChartEntry>()
    /**
     * The Currency2 passed to every summary, sum and chart entry built here.
     */
    @JvmField
    var chartStyle: Currency2 = CurrencyRepository.standardCurrency

    init {
        // Added by hand after inflating with attachToRoot false, so the root is this panel's only
        // child and must be a NestedScrollView for the cast below.
        val view = LayoutInflater.from(context).inflate(2131493126, this, false)
        addView(view)
        // Fails like a generated view binding when a required child is missing
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Lookups run in order, so the first absent ID is the one that missing reports.
        val statsBody = c_2.e(view, 2131296349) as ScrollAwareBarChart? ?: missing(2131296349)
        val referenceLabel = c_2.e(view, 2131296440) as LinearLayout? ?: missing(2131296440)
        val baseDialog = c_2.e(view, 2131296486) as ModeSwitchView? ?: missing(2131296486)
        val firstRow = c_2.e(view, 2131296985) as LinearLayout? ?: missing(2131296985)
        val secondRow = c_2.e(view, 2131296986) as LinearLayout? ?: missing(2131296986)
        val thirdRow = c_2.e(view, 2131296989) as LinearLayout? ?: missing(2131296989)
        val cardView = c_2.e(view, 2131296991) as CardView? ?: missing(2131296991)
        val fourthRow = c_2.e(view, 2131296992) as LinearLayout? ?: missing(2131296992)
        val fifthRow = c_2.e(view, 2131296993) as LinearLayout? ?: missing(2131296993)
        val statsPager = c_2.e(view, 2131297216) as PieChart? ?: missing(2131297216)
        val summaryDescription = c_2.e(view, 2131297276) as RecyclerView? ?: missing(2131297276)
        val summaryTitle = c_2.e(view, 2131297277) as RecyclerView? ?: missing(2131297277)
        val chartModeSwitch = c_2.e(view, 2131297278) as RecyclerView? ?: missing(2131297278)
        val segmentContainer = c_2.e(view, 2131297281) as RecyclerView? ?: missing(2131297281)
        val chartFooter = c_2.e(view, 2131297283) as RecyclerView? ?: missing(2131297283)
        val firstText = c_2.e(view, 2131297606) as TextView? ?: missing(2131297606)
        val secondText = c_2.e(view, 2131297607) as TextView? ?: missing(2131297607)
        view as NestedScrollView
        binding = DashboardBinding(
            statsBody, referenceLabel, baseDialog, firstRow, secondRow, thirdRow, cardView, fourthRow, fifthRow,
            statsPager, summaryDescription, summaryTitle, chartModeSwitch, segmentContainer, chartFooter,
            firstText, secondText
        )

        // Each RecyclerView set up here gets an ActionHandler built from this panel and its own
        // integer code: 6, 8, 9, 10 and 11.
        segmentContainer.let { container ->
            container.setHoverGridLayout(2)
            container.attachHoverDecorator(dp(15f, null).toInt(), 2)
            container.bindAdapter(ActionHandler(context, this, 6))
        }

        baseDialog.setOnChangeListener { isExpense, fromUser -> onModeChanged(isExpense, fromUser) }
        referenceLabel.setOnClickListener(ChartClickHandler(7, context, this))

        // Scaling is off on both axes, and the left axis is hidden but pinned at 0, so bars are
        // measured from zero. Only the bottom x axis is drawn, with labels from
        // ChartAxisFormatter.
        statsBody.apply {
            description.isEnabled = false
            legend.isEnabled = false
            setScaleXEnabled(false)
            setScaleYEnabled(false)
            axisLeft.apply {
                setDrawGridLines(false)
                setDrawLabels(false)
                setDrawAxisLine(false)
                axisMinimum = 0f
            }
            axisRight.isEnabled = false
            xAxis.apply {
                position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
                valueFormatter = ChartAxisFormatter(this@StatsPanel, statsBody)
                axisLineColor = chartColors()[0]
                axisLineWidth = 1f
                textColor = getColorWithAlpha(2131100470, 100)
                setDrawGridLines(false)
            }
            // ScrollAwareBarChart hands touches that land inside this marker to it, so the click
            // listener set here can fire while a bar is highlighted.
            marker = ChartMarkerView(context).apply {
                setOnMarkerClickListener(ActionHandler(this@StatsPanel, context))
                setChartView(statsBody)
            }
            // With an empty no-data text, an empty chart draws no placeholder message.
            setNoDataText("")
            setFitBars(true)
            setExtraLeftOffset(dp(5f, null))
            setExtraTopOffset(dp(16f, null))
            setExtraRightOffset(dp(5f, null))
            setExtraBottomOffset(dp(5f, null))
            setOnChartValueSelectedListener(ChartValueSelectListener(27, this))
        }

        applyPieStyle(statsPager)

        summaryTitle.setHoverLinearLayout(15)
        summaryTitle.bindAdapter(ActionHandler(context, this, 8))
        summaryDescription.setHoverLinearLayout(15)
        summaryDescription.bindAdapter(ActionHandler(context, this, 9))
        chartModeSwitch.setHoverLinearLayout(15)
        chartModeSwitch.bindAdapter(ActionHandler(context, this, 10))
        chartFooter.setHoverLinearLayout(15)
        chartFooter.bindAdapter(ActionHandler(context, this, 11))
    }

    /**
     * Keeps expOrInc and modeCode in step, since groupChartEntries relies on both.
     */
    private fun setExpOrInc(isExpense: Boolean) {
        expOrInc = isExpense
        modeCode = JsonProvider.flagToSign(isExpense)
    }

    /**
     * Programmatic changes are ignored. For a user change the reported flag is inverted: isExpense
     * true stores expOrInc false and modeCode flagToSign(false), and then the chart reloads.
     */
    private fun onModeChanged(isExpense: Boolean, fromUser: Boolean) {
        if (fromUser) {
            setExpOrInc(!isExpense)
            refreshChart(null, null)
        }
    }

    /**
     * Every call with VISIBLE starts a new refresh, even if the panel was already visible.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == VISIBLE) refreshChart(null, null)
    }

    /**
     * Returns the Job from launchInLifecycle. Both callers in this class pass null for options and
     * items.
     */
    fun refreshChart(options: ItemOptions?, allItems: List<BillItem>?): Job =
        context.launchInLifecycle(ChartBindingCoroutine(options, allItems, this, null))

    companion object {
        const val defaultMode = 0

        @JvmStatic
        fun buildCategorySummary(
            items: ArrayList<BillItem>,
            panel: StatsPanel,
            categoryId: Int,
            label: String,
            iconId: Int
        ): SelectableCategoryItem? {
            // A raw amount takes precedence over money.amount, and zero or negative values are
            // dropped before counting. Amounts 12.5, 0, -3 and 7.5 give a count of 2 and a sum of
            // 20, which is then multiplied by flagToSign(expOrInc).
            val positiveAmounts = items.filter { it.categoryId == categoryId }
                .map { if (it.hasRawAmount()) JsonProvider.parseAmount(it.rawAmount) else it.money.amount }
                .filter { it > 0.0 }
            val count = positiveAmounts.size
            val total = positiveAmounts.sum() * JsonProvider.flagToSign(panel.expOrInc)
            // A category with no positive amount yields null, and the label fills both text slots
            // of the single ItemStateStats.
            return if (count > 0) {
                SelectableCategoryItem(
                    label,
                    count,
                    total,
                    listOf(ItemStateStats(iconId, label, label, count, total, panel.chartStyle)),
                    panel.chartStyle
                )
            } else null
        }

        @JvmStatic
        suspend fun groupChartEntries(panel: StatsPanel, items: ArrayList<BillItem>): List<ChartEntry> {
            // runBlocking blocks the thread running this suspend function until the flag loads.
            val hidden = runBlocking(EmptyCoroutineContext, HideAccountFlagLoader(2, null))
            // Either the loaded flag or uiState.hideStats returns an empty list before any item is
            // touched.
            if (hidden || panel.uiState.hideStats) return emptyList()
            var total = 0.0
            // groupBy keeps groups in first-appearance order, but the sort by TabItem(12) decides
            // the final order.
            val groups = items.groupBy { it.groupKey() }

            val chartEntries = groups.map { (key, groupedItems) ->
                groupedItems.forEach { if (it.exchangeRate == 0.0) it.exchangeToDefault() }
                // The two booleans are always opposite values of isTransferIncluded. expOrInc true
                // picks the first component of the returned pair, and false picks the second.
                val (income, expense) = CursorColumns.sumAmounts(
                    groupedItems, panel.uiState.isTransferIncluded, !panel.uiState.isTransferIncluded, panel.chartStyle, true
                )
                val value = (if (panel.expOrInc) income else expense).toDouble()
                val chartValue = panel.modeCode * value
                total += chartValue
                ChartEntry(
                    groupedItems.first().date,
                    key.ifEmpty { needStrSafe(2131886940, "") },
                    groupedItems.size,
                    chartValue,
                    panel.chartStyle
                )
            }.sortedWith(TabItem(12))

            // With a zero total every entry gets percent 1. Otherwise the sign cancels out: values
            // -30 and -10 give a total of -40 and percents of 0.75 and 0.25.
            chartEntries.forEach { entry ->
                entry.percent = if (total == 0.0) 1f else (entry.value / total).toFloat()
            }

            // Scale every share against the largest one
            val maxPercent = chartEntries.maxOfOrNull { it.percent }
            // Continuing that example, a max of 0.75 gives progress values of 1.0 and about 0.33.
            // An empty list has no max, so no progress is set.
            maxPercent?.let { max -> chartEntries.forEach { it.progress = it.percent / max } }

            return chartEntries
        }
    }
}
