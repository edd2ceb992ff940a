package app.budget.ui

import app.account2.BillSummaryBuilder
import app.account2.BudgetStore
import app.backup.dataStore
import app.backup.stringFlow
import app.calendar.util.CalendarUtils
import app.sync2.CategoryItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

/**
 * Emits the combined budget, transaction and preference data for the given selection.
 */
internal suspend fun FlowCollector<Any?>.loadBudgetSummariesForCalendar(item: CategoryItem) {
    val period = BudgetStore.formatPeriodLabel(item)
    val budgetFlow = BudgetStore.observeBudget(item.remoteId, period)
    // Period type 2 carries its own start and end; other types derive them from the period.
    val range: Pair<Long?, Long?> = if (item.periodType == 2) {
        Pair(item.syncedAt, item.expiresAt)
    } else {
        CalendarUtils.parseMonthRange(null, period)
    }
    val useCase = BudgetStore.useCase
    // Both range ends must be non-null here; a missing start or end throws before anything is
    // emitted.
    val transFlow = useCase.observeTransactions(item.remoteId, range.first!!, range.second!!)
    val isCustom = with(CalendarUtils) { BudgetStore.formatPeriodLabel(item).isYearMonthLabel() }
    val avgFlow = dataStore.stringFlow("key_budget_custom_day_avg_num_$isCustom")

    // Suspends until the combined flow ends; combine emits only after each of the three flows has
    // produced a value.
    emitAll(combine(budgetFlow, transFlow, avgFlow) { budget, bills, avg -> BillSummaryBuilder(item, null).invoke(budget, bills, avg, null) })
}
