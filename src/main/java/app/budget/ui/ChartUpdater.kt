/*
 * Keeps a stats summary view in step with its filter settings and its list of items. Incoming
 * config and items are stored on the holder first, and the items are filtered on
 * Dispatchers.Default unless the filter state is hidden. Only while the view is visible does it
 * set up the toggle, build chart data on Dispatchers.Default through ChartPipeline, and then show
 * or hide each card depending on whether its data is empty.
 */
package app.budget.ui

import android.view.View
import app.bill.ui.AppUtils
import app.chart.render.RoundedBarRenderer
import app.sync2.CategoryItem
import app.ui3.StatsSummaryView
import app.calendar.util.ViewUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun updateChart(
    config: CategoryItem?,
    items: List<CategoryItem>?,
    holder: StatsSummaryView
) {
    // A null config keeps the filterState from an earlier call, so every read below sees the last
    // config given.
    if (config != null) holder.filterState = config
    if (items != null) {
        holder.allItems = items
        // When the filter state is hidden, the full list is used unfiltered; otherwise filtering
        // is moved off the calling thread.
        holder.visibleItems = if (holder.filterState.hidden) items
                                else withContext(Dispatchers.Default) { FilterSelectedItems2(items) }
    }
    config?.mainCurrency?.let { holder.currency = it }
    // State is stored even while the view is not visible, so a later call can draw from it.
    if (holder.visibility != View.VISIBLE) return

    val binding = holder.binding
    // The toggle appears only for the Int.MAX_VALUE sort order; otherwise the type is fixed, with
    // expense chosen only when sortOrder is 0.
    binding.typeToggle.visibility = if (holder.filterState.sortOrder == Int.MAX_VALUE) View.VISIBLE else View.GONE
    if (binding.typeToggle.visibility != View.VISIBLE) StatsSummaryView.applyExpOrInc(holder, holder.filterState.sortOrder == 0)
    if (holder.filterState.hidden) {
        binding.typeToggle.noText = R.string.show_expense
        binding.typeToggle.yesText = R.string.show_all
    } else {
        binding.typeToggle.yesText = if (holder.filterState.version == 3) R.string.show_all else R.string.show_income
    }
    // ChartPipeline reads the holder, so the fields set above must be in place before this step.
    val data2 = withContext(Dispatchers.Default) { ChartPipeline(holder) }
    binding.returnsCard.visibility = if (data2.returns.isEmpty()) View.GONE else View.VISIBLE
    if (binding.returnsCard.visibility == View.VISIBLE) AppUtils.setModels(binding.returnsList, data2.returns)
    // The chart is shown only with data, at level 1 or 2, and when the filter state is not
    // deleted.
    binding.chartContainer.visibility =
        if (data2.filter == null || holder.filterState.level !in arrayOf(1, 2) || holder.filterState.deleted) View.GONE
        else View.VISIBLE
    if (binding.chartContainer.visibility == View.VISIBLE) {
        val level1 = holder.filterState.level == 1
        binding.chartTitle.setText(if (level1) R.string.trend else R.string.comparison)
        binding.chartSubtitle.text = ViewUtils.getStringSafe(
            if (level1) R.string.chart_subtitle else R.string.level2_chart_subtitle,
            "",
            data2.title
        )
        val chart = binding.barChart
        chart.renderer = RoundedBarRenderer(chart, chart.animator, chart.viewPortHandler).apply {
            barRadius = if (holder.filterState.level == 1) ViewUtils.dpToPx(5F, null)
                        else ViewUtils.dpToPx(12.5F, null)
        }
        val limitLines = chart.axisLeft
        // Old limit lines are cleared first so that repeated calls do not stack them.
        limitLines.removeAllLimitLines()
        limitLines.addLimitLine(data2.settings)
        val xAxis = chart.xAxis
        // Labels are the entry count, halved by integer division at level 1, then clamped to
        // 2..25; at level 1, 30 entries give 15 labels, 60 give 25 and 3 give 2.
        xAxis.labelCount =
            when {
                (data2.filter?.entryCount() ?: 0) / (if (holder.filterState.level == 1) 2 else 1) > 25 -> 25
                (data2.filter?.entryCount() ?: 0) / (if (holder.filterState.level == 1) 2 else 1) >= 2 -> (data2.filter?.entryCount() ?: 0) / (if (holder.filterState.level == 1) 2 else 1)
                else -> 2
            }
        chart.data = data2.filter
        chart.invalidate()
    }
    // Visibility depends on categories, while the chart data itself comes from sortOrder.
    binding.pieCard.visibility = if (data2.categories.isEmpty()) View.GONE else View.VISIBLE
    if (binding.pieCard.visibility == View.VISIBLE) {
        binding.pieChart.data = data2.sortOrder
        binding.pieChart.invalidate()
        AppUtils.setModels(binding.pieList, data2.categories)
    }
    binding.accountsCard.visibility = if (data2.accounts.isEmpty()) View.GONE else View.VISIBLE
    if (binding.accountsCard.visibility == View.VISIBLE) AppUtils.setModels(binding.accountsList, data2.accounts)
    binding.ledgersCard.visibility = if (data2.ledgers.isEmpty()) View.GONE else View.VISIBLE
    if (binding.ledgersCard.visibility == View.VISIBLE) AppUtils.setModels(binding.ledgersList, data2.ledgers)
    binding.tagsCard.visibility = if (data2.tags.isEmpty()) View.GONE else View.VISIBLE
    if (binding.tagsCard.visibility == View.VISIBLE) AppUtils.setModels(binding.tagsList, data2.tags)
}
