/*
 * Builds a report for one category's transactions in its time range and pushes each new report
 * into the view model's state.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class LoadDetailsTask(private val viewModel: ExchangeViewModel, private val item: CategoryItem) {
    suspend fun CoroutineScope.invoke() {
        val lazyProvider by viewModel.lazyProvider
        val pages = TransformFlow(lazyProvider.pageOfTransactions(item.categoryId, item.startTime, item.endTime), item, 1)
        val itemPages = ItemFlow(8, pages, item)
        // combine emits only after all three flows have emitted once, and again on any later
        // change; this mapping runs on Default because of flowOn.
        combine(viewModel.refreshTrigger, itemPages, viewModel.pageIndex) { refreshed, transactions, page ->
            val (rates, percentages) = createReportContent(item, refreshed, transactions)
            ReportContent(rates, page, percentages, page)
        }.flowOn(Dispatchers.Default).collect(StateUpdater2(viewModel))
    }
}
