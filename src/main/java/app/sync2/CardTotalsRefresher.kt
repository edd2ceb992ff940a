/*
 * Recomputes each bill's total concurrently in the given scope. It then writes each folder's label
 * and the view model's income and expense sums from those totals.
 */
package app.sync2

import app.calendar.util.CalendarUtils
import app.background.AppUtils as JsonProvider
import app.account.AccountFolder
import app.sync.CurrencyRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class CardTotalsRefresher(
    private val viewModel: BillViewModel,
) {
    suspend fun refresh(
        scope: CoroutineScope,
    ) {
        val cards = viewModel.cardsState.value.items
        val groups = cards.filterIsInstance<AccountFolder>()
        val calendar = CalendarUtils.getCalendarAt(System.currentTimeMillis())
        val models = groups.flatMap { it.items }

        // One async job per bill; each result is a pair of id and amount, which toMap below relies
        // on.
        val jobs = models.map { model ->
            scope.async {
                BudgetRecalculator(model, viewModel, calendar).run()
            }
        }

        val results = jobs.awaitAll()
        // If two results share an id, the later pair wins.
        val totals = results.toMap()

        // A bill missing from the totals counts as 0.0, and each folder sum is rounded to two
        // places before formatting.
        groups.forEach { group ->
            group.label = JsonProvider.formatAmount(
                JsonProvider.round(2, group.items.sumOf { totals.getOrDefault(it.id, 0.0) }),
                currency = CurrencyRepository.defaultCurrency,
            )
        }

        // Zero totals count toward income because the filter uses >= 0.0.
        viewModel.incomeTotal = totals.values
            .filter { it >= 0.0 }
            .sum()

        viewModel.expenseTotal = totals.values
            .filter { it < 0.0 }
            .sum()
    }
}
