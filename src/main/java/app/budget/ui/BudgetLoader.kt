package app.budget.ui

import app.account2.BillSummaryBuilder
import app.account2.BudgetStore
import app.backup.AppPreferences
import app.common.PeriodRanges
import app.period.PeriodLabels
import app.state.Candidate
import app.state.EmptyCandidate
import app.sync2.CategoryItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

/**
 * Emits the combined budget, transaction and preference data for the given selection.
 */
internal suspend fun FlowCollector<Any?>.loadBudgetSummariesForCalendar(item: CategoryItem) {
    val period = BudgetStore.formatPeriodLabel(item)
    val budgetFlow = BudgetStore.observeBudget(item.id, period)
    // Period type 2 carries its own start and end; other types derive them from the period.
    val range: Pair<Long?, Long?> = if (item.periodType == 2) {
        Pair(item.startTime, item.endTime)
    } else {
        PeriodRanges.rangeOf(item.period)
    }
    val useCase = BudgetStore.useCase
    // Both range ends must be non-null here; a missing start or end throws before anything is
    // emitted.
    val transFlow = useCase.observeTransactions(item.id, range.first!!, range.second!!)
    val isCustom = PeriodLabels.isCustom(BudgetStore.formatPeriodLabel(item))
    val avgFlow = AppPreferences.observe("key_budget_custom_day_avg_num_$isCustom")

    // Suspends until the combined flow ends; combine emits only after each of the three flows has
    // produced a value.
    emitAll(combine(budgetFlow, transFlow, avgFlow, BillSummaryBuilder(item, null)))
}

/**
 * Emits the first candidate that is not the empty one, or the empty one if there is none.
 */
internal suspend fun FlowCollector<Candidate>.collectCandidates(items: Array<out Candidate?>) {
    // A null entry ahead of any real candidate also ends the search and yields EmptyCandidate.
    emit(items.firstOrNull { it != EmptyCandidate } ?: EmptyCandidate)
}
