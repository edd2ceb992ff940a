/*
 * Computes spending for the current period. It builds a week-range label for now, runs
 * BudgetRepository's period-type flow through FixedPeriodFlow kind 0 with that label, and takes
 * the first PeriodSummary.
 */
package app.sync

import app.budget.PeriodSummary
import app.calendar.util.CalendarUtils
import app.background.AppUtils as JsonProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

class RateComparisonJob(private val anchorMillis: Long) : suspend (CoroutineScope) -> Triple<Double, Double, Float> {

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope): Triple<Double, Double, Float> {
        val label = CalendarUtils.buildWeekRangeLabel(System.currentTimeMillis(), null)
        val summary = BudgetRepository.periodTypeFlow(anchorMillis, CalendarUtils.isYearMonthString(label))
            .transformLatest(FixedPeriodFlow(0, anchorMillis, label))
            .first() as PeriodSummary
        val compared = summary.spent
        // Returns spent, remaining and usage; for example, amount 500 with spent 120 gives 120.0,
        // 380.0 and the summary's usage percent.
        return Triple(
            compared,
            JsonProvider.toDouble(summary.amount) - compared,
            summary.usagePercent()
        )
    }
}
