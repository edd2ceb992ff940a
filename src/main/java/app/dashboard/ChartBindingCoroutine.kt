/*
 * Pushes a statistics panel's options and items into its child views. It stores the new state
 * first. Then, only while the panel is visible, it builds a ledger result from that state on a
 * background dispatcher. Each section is shown only when that result holds data for it, and then
 * its list, bar chart or pie chart is filled.
 */
package app.dashboard

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.bill.view.CounterView
import app.bill.view.ScrollAwareBarChart
import app.bill.view.StatsPanel
import app.calendar.util.ViewUtils

import com.github.mikephil.charting.renderer.BarChartRenderer as BarRenderer
import app.sync2.ItemOptions
import com.github.mikephil.charting.charts.PieChart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StatsPanel.bind(options: ItemOptions?, items: List<Any?>?) {
    // A null options keeps the previous uiState, so every check below still sees the last applied
    // state.
    options?.let { uiState = it }
    if (items != null) {
        this@bind.items = items
        // This reads the uiState already updated above. A custom period keeps every item;
        // otherwise future items are dropped on Dispatchers.Default.
        displayedItems = if (uiState.isCustomPeriod) {
            items
        } else {
            withContext(Dispatchers.Default) { items.filterNotFuture() }
        }
    }
    options?.chartStyle?.let { chartStyle = it }

    // When the panel is hidden, state is stored but no view is touched and no ledger load runs.
    if (this.visibility != View.VISIBLE) return

    val actionBinding = binding.avatarView as CounterView

    actionBinding.visibility = if (uiState.limit == Int.MAX_VALUE) View.VISIBLE else View.GONE
    // applyMode runs only when the counter is hidden: limit 0 gives applyMode(true) and limit 5
    // gives applyMode(false).
    if (actionBinding.visibility != View.VISIBLE) applyMode(uiState.limit == 0)

    when {
        uiState.isCustomPeriod -> {
            actionBinding.setNoText(R.string.bubble_current_settings)
            actionBinding.setYesText(R.string.bubble_other_date)
        }
        else -> {
            actionBinding.setYesText(if (uiState.labelStyle == 3) R.string.bubble_other_date else R.string.bubble_current_date)
        }
    }

    // loadLedgerState reads the panel itself, so it must come after the state updates above.
    val r = withContext(Dispatchers.Default) { loadLedgerState(this@bind) }

    binding.summaryCard.run {
        visibility = if (r.historyItems.isNotEmpty()) View.VISIBLE else View.GONE
        if (visibility == View.VISIBLE) {
            val historyView = binding.historyView as RecyclerView
            historyView.submitList(r.historyItems)
        }
    }

    (binding.subtitleView as LinearLayout).run {
        // The bar section needs bar data, periodType 1 or 2, and a panel not marked hidden.
        visibility = if (r.barData != null && uiState.periodType in listOf(1, 2) && !uiState.isHidden)
            View.VISIBLE else View.GONE
        if (visibility == View.VISIBLE) {
            // This leaves only this run block, so the sections below still bind.
            val barData = r.barData ?: return@run

            val res = if (uiState.periodType == 1)
                Pair(R.string.text_amount_pro, R.string.bill_header_by_date)
            else
                Pair(R.string.text_amount_mon, R.string.bill_header_by_month)

            (binding.sortView as TextView).setText(res.first)
            (binding.filterView as TextView).setText(ViewUtils.getStringSafe(res.second, "", r.totalText))

            val barView = binding.rootLayout as ScrollAwareBarChart
            val barRenderer = BarRenderer(barView, barView.animator, barView.viewPortHandler)
            // A new renderer is made on each bind, with 5 dp corners for periodType 1 and 12.5 dp
            // for any other type.
            barRenderer.barRadius = if (uiState.periodType == 1) ViewUtils.dpToPx(5F, null) else ViewUtils.dpToPx(12.5F, null)
            barView.renderer = barRenderer

            val leftAxis = barView.axisLeft
            // Clearing first keeps a single limit line per bind instead of adding one on every
            // call.
            leftAxis.limitLines.clear()
            leftAxis.limitLines.add(r.limitLine)
            val ll = leftAxis.limitLines
            if (ll.size > 6) {
                Log.e("MPAndroiChart", "Warning! You have more than 6 LimitLines on your axis, do you really want that?")
            }

            val xAxis = barView.xAxis
            // Entries are halved for periodType 1, then capped at 25 and floored at 2. For
            // example, 31 daily entries give 15, 60 monthly entries give 25, and 3 daily entries
            // give 2.
            xAxis.labelCount =
                (barData.entryCount / (if (uiState.periodType == 1) 2 else 1))
                    .let { if (it > 25) 25 else it }
                    .coerceAtLeast(2)

            // Data is set after the renderer, limit line and label count, and invalidate then
            // redraws with all of them.
            barView.data = barData
            barView.invalidate()
        }
    }

    (binding.actionView as LinearLayout).run {
        // The pie chart and category list are filled only when there are category items. The
        // sections below follow the same show-or-hide rule for their own lists.
        visibility = if (r.categoryItems.isNotEmpty()) View.VISIBLE else View.GONE
        if (visibility == View.VISIBLE) {
            val pieChart = binding.chartView as PieChart
            pieChart.data = r.pieData
            pieChart.invalidate()
            val reSrv = binding.tabsLayout as RecyclerView
            reSrv.submitList(r.categoryItems)
        }
    }

    binding.listLayout.run {
        visibility = if (r.tagItems.isNotEmpty()) View.VISIBLE else View.GONE
        if (visibility == View.VISIBLE) {
            binding.recyclerView.submitList(r.tagItems)
        }
    }

    (binding.bottomLayout as LinearLayout).run {
        visibility = if (r.sourceItems.isNotEmpty()) View.VISIBLE else View.GONE
        if (visibility == View.VISIBLE) {
            val srv = binding.gridView as RecyclerView
            srv.submitList(r.sourceItems)
        }
    }

    (binding.titleView as LinearLayout).run {
        visibility = if (r.tabItems.isNotEmpty()) View.VISIBLE else View.GONE
        if (visibility == View.VISIBLE) {
            val vp = binding.menuView as RecyclerView
            vp.submitList(r.tabItems)
        }
    }
}
