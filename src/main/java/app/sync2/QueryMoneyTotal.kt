/*
 * Joins three flows for one timestamp with MoneyTotalCombiner: a SaveMoney query wrapped by I_2,
 * the repository's bills and the store's categories. Each combined value goes to StateUpdater2.
 */
package app.sync2

import F6.I_2
import app.calendar.util.daysObservedBetween
import app.ui2.SaveMoneyQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

internal class QueryMoneyTotal(
    private val viewModel: CategoryViewModel2,
    private val timestamp: Long,
) {
    suspend fun run() {
        val dao = viewModel.billRepository.dao()
        val savedMoney = I_2(
            daysObservedBetween(
                dao.database,
                arrayOf("SaveMoney"),
                SaveMoneyQuery(timestamp, 21),
            ),
            0,
        )
        val bills = viewModel.billRepository.billsFor(timestamp)
        val categories = viewModel.categoryStore.categoriesFor(timestamp)

        // combine emits only after each of the three flows has emitted at least once, then again
        // whenever any of them emits, using the latest value of each.
        combine(savedMoney, bills, categories, MoneyTotalCombiner(4, null, 1))
            .flowOn(Dispatchers.Default)
            .collect(StateUpdater2(viewModel, 28))
    }
}
