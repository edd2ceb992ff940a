/*
 * Builds the statistics bundle for a StatsSummaryView. Visible bills are filtered by expense or
 * income direction and converted, then totals, trend, category and tag results are computed as
 * parallel async jobs in the caller's scope and packed into one BackupData. The trend builder
 * first fills zero-valued placeholder bars for every period of the first bill's range. It then
 * overlays real sums grouped by label and adds a dashed limit line at the average of periods that
 * have already started.
 */
package app.budget.ui

import app.bill2.BackupData
import app.bill2.BillRecord
import app.billing.settings.ColorPickerFragment
import app.calendar.util.ViewUtils

import app.calendar.util.computeReturnAmount
import app.calendar.util.daysBetween
import app.calendar.util.daysInMonth
import app.calendar.util.CalendarUtils.formatDate
import app.calendar.util.CalendarUtils.buildWeekRangeLabel as formatWeekLabel
import app.calendar.util.CalendarUtils.getCalendarAt as getCalendar
import app.calendar.util.getWeekRange
import app.calendar.util.getYearWeekRange
import app.calendar.util.toBillEntity
import app.settings.CalendarFragment
import app.settings.MonthStartDayLoader
import app.ui3.StatsSummaryView
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

/**
 * 图表数据处理全流程
 */
suspend fun CoroutineScope.ChartPipeline(n: StatsSummaryView): BackupData {

        // Totals are started before filtering and receive only n, so they do not depend on cBase.
        val computeTotals = async { ComputeTotalsLambda(n) }

        val rawList = n.visibleItems
        
        // 按收支方向筛选，并排除特殊项目
        val cBase = rawList.filter { b ->
            if (n.expOrIncMode) {
                // When filterState.hidden is set, the sign of moneyAmount decides direction
                // instead of billType; a zero amount falls on the income side.
                if (n.filterState.hidden) b.moneyAmount() < 0.0
                else b.billType == 0 || b.billType == 8
            } else {
                if (n.filterState.hidden) b.moneyAmount() >= 0.0
                else b.billType == 1 || b.isRefundIncome() || b.billType == 6
            }
        }.filter { !it.isSpecialPlan() }

        // 预处理关联预算返还
        cBase.forEach { b ->
            if (n.filterState.budgetId > 0L) {
                // Runs for every filtered bill, but only when a budget is selected (budgetId > 0).
                computeReturnAmount(b)
            }
        }

        val cList = cBase.map { b ->
            toBillEntity(b)
        }

        // 仅在周期为 1 或 2 时计算趋势图
        val billChartJob = if (cList.isNotEmpty() && n.filterState.level in listOf(1, 2)) {
            // When this job is skipped, billChartJob is null and the three lineChart fields of the
            // result stay null.
            async {
                n.chartDataBuilder(n, cList)
            }
        } else null

        val analysisJob = async { ChartDataCoroutine(n, cList) }

        val categoryTotalJob = async { StatsSummaryView.loadChartData(n, cList) }

        val categoryDetailJob = async { CategoryTotalsCoroutine(n, cList) }

        val tagDetailJob = async { TagTotalsCoroutine(n, cList) }

        // 等待并组装结果
        val rChart = billChartJob?.await()
        // All jobs are already running, so the order of awaits only decides where this coroutine
        // suspends, not the results.
        val rAnalysis = analysisJob.await()
        val rTotals = computeTotals.await()

        return BackupData(
            totals = rTotals,
            lineChartTotal = rChart?.first,
            lineChartSettings = rChart?.second,
            lineChartData = rChart?.third,
            categoryData = rAnalysis.first,
            categoryDataSettings = rAnalysis.second,
            charts = categoryTotalJob.await(),
            marker = categoryDetailJob.await(),
            rows = tagDetailJob.await()
        )
}

/**
 * 分析并生成月度/周度趋势图及均线
 */
private suspend fun StatsSummaryView.chartDataBuilder(n: StatsSummaryView, bills: List<BillRecord>): Triple<String, LimitLine, BarData>? {
        // 趋势图隐藏时不生成数据
        val lineCfg = runBlocking {
            database.quickComponentsDao().getAllSync().find { it.type == QuickComponentConfig.TYPE_TREND }
        }
        // Only an explicitly hidden trend config aborts; a missing config still builds the chart.
        if (lineCfg?.isHidden == true) return null

        // 1. 构造占位框架
        val periodMap = mutableMapOf<String, BarEntry>()
        val isWeekly = n.filterState.level == 1
        
        if (isWeekly) {
             // bills.first() needs a non-empty list, which ChartPipeline guarantees before
             // launching this builder.
             val firstTs = bills.first().timestamp
             val (ws, we) = getWeekRange(firstTs)
             var ptr = ws
             var i = 0
             while (daysBetween(ptr, we) < 1) {
                val key = formatDate(3, ptr, null)
                periodMap[key] = BarEntry(i.toFloat(), 0f, Triple(ptr, key, formatDouble(roundDecimals(2, n.unitScale * 0.0), false, n.currency, false)))
                // Steps one day (86,400,000 ms) per placeholder, giving consecutive x indices from
                // 0.
                ptr += 24 * 3600 * 1000L
                i++
            }
        } else {
            // 月度粒度：以第一笔账单所在的年份为基准
            val (ys, _) = getYearWeekRange(bills.first().timestamp, null)
            // Calendar months are 0-based, so the maximum 11 plus 1 yields 12 placeholders in a
            // Gregorian calendar.
            val monthCount = getCalendar(bills.first().timestamp).getActualMaximum(Calendar.MONTH) + 1
            var ptr = ys
            for (i in 0 until monthCount) {
                val key = formatDate(2, ptr, "yyyy-MM")
                // 填充 0 占位
                periodMap[key] = BarEntry(i.toFloat(), 0f, Triple(ptr, key, formatDouble(roundDecimals(2, n.unitScale * 0.0), false, n.currency, false)))
                // Advancing through Calendar keeps each key on a month start regardless of month
                // length.
                val c = getCalendar(ptr).apply { add(Calendar.MONTH, 1) }
                ptr = c.timeInMillis
            }
        }

        // 2. 填充真实数据
        val dataMap = mutableMapOf<Any, BarEntry>()

        val groupMap = bills.groupBy {
            if (n.filterState.level == 1) formatDate(3, it.timestamp, null)
            else formatWeekLabel(it.timestamp, null)
        }

        // A real bar replaces a placeholder only when its group label equals that placeholder's
        // key; labels are processed in string order.
        groupMap.toSortedMap().forEach { (label, list) ->
            val ts = list.last().timestamp
            val xIdx = if (n.filterState.level == 1) {
                val day = getCalendar(ts).get(Calendar.DAY_OF_MONTH)
                // The month start day is loaded once and then cached in
                // CalendarFragment.selectedDate.
                val startDay = CalendarFragment.selectedDate ?: runBlocking {
                    val dao = database.quickComponentsDao()
                    MonthStartDayLoader(dao)
                }.also { CalendarFragment.selectedDate = it }
                if (day >= startDay) day - startDay
                else {
                    // Days before the start day wrap into the previous month. For example, with
                    // start day 25, day 3 and a 31-day previous month, 31 + 3 − 25 gives index 9.
                    daysInMonth(getCalendar(ts).apply { add(Calendar.MONTH, -1) }.timeInMillis) + day - startDay
                }
            } else {
                // Takes the second dash-separated field as a 1-based month and converts it to
                // 0-based, falling back to the bill's calendar month.
                label.split("-").getOrNull(1)?.toIntOrNull()?.minus(1) ?: getCalendar(ts).get(Calendar.MONTH)
            }

            val sums = buildSummary(list, n.filterState.hidden, !n.filterState.hidden, n.currency, n.filterState.budgetId > 0L)
            // The first sum is used in expense mode and the second in income mode.
            val tv = if (n.expOrIncMode) sums.first else sums.second
            dataMap[label] = BarEntry(xIdx.toFloat(), tv.toFloat(), Triple(ts, label, formatDouble(roundDecimals(2, n.unitScale * tv), false, n.currency, false)))
        }

        // 3. 合并数据并计算折线平均值
        val mergedEntries = periodMap.toSortedMap().entries.map { dataMap[it.key] ?: it.value }
        // 仅统计到最后一个已开始的周期为止，排除未来的“0”占位符
        val currentTs = System.currentTimeMillis()
        // indexOfLast returns −1 when no period has started yet, so take(0) yields an empty list.
        val realData = mergedEntries.take(mergedEntries.indexOfLast { (it.data as Triple<Long, String, String>).first < currentTs } + 1)

        // The average of an empty list is NaN, so it is mapped to 0.
        val avg = realData.map { it.y }.average().let { v -> if (v.isNaN()) 0.0 else v }

        val defaultSet = LimitLine(avg.toFloat(), "").apply {
            this.lineWidth = 1.5f
            this.lineColor = ViewUtils.getColorCompat(R.color.category_foreground, 100)
            val pathLength = ViewUtils.dpToPx(6f, null)
            val gapLength = ViewUtils.dpToPx(8f, null)
            this.enableDashedLine(pathLength.toFloat(), gapLength.toFloat(), 0f)
        }

        // 构建柱状图数据
        val dataSet = BarDataSet(mergedEntries, "").apply {
            ColorPickerFragment.presetPalette
            // Bars take the first color of the cached list.
            this.color = loadCachedList()[0]
            this.highLightAlpha = 0
            this.setDrawValues(false)
        }

        val chartData = BarData(dataSet).apply {
            // A bar width of 0.5 x-units leaves half of each slot as a gap.
            this.barWidth = 0.5f
        }

        // The average label is scaled by unitScale and rounded to two decimals, matching the
        // per-bar labels.
        return Triple(formatDouble(roundDecimals(2, n.unitScale * avg), false, n.currency, false), defaultSet, chartData)
}
