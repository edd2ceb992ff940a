/*
 * Builds a LendBorrowReport from the bills whose repaid flag matches includeAll. It works out the
 * currency pair and the loaded bills and summary at the same time in the given scope, then waits
 * for both and merges them.
 */
package app.sync2

import app.account.Bill
import app.bill2.LendBorrowReport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class LoadFilteredBillsResult(
    private val scope: CoroutineScope,
    private val includeAll: Boolean,
    private val repository: BillListViewModel2,
) {

    suspend fun run(bills: List<Bill>): LendBorrowReport {
        // Keep only the bills whose repaid flag equals includeAll.
        val candidates =
            bills.filter {
                it.hasRepaid == includeAll
            }

        // Both async children start before either await, so building the summary and loading the
        // stats overlap; if one fails, its await rethrows the exception.
        val summaryDeferred =
            scope.async(block = SummaryBuilder(candidates, null))

        val statsDeferred =
            scope.async {
                SyncFilteredItems(
                    repository = repository,
                    items = candidates,
                ).run(scope = this)
            }

        val (currency, symbol) = summaryDeferred.await()
        // This bills is the pair's first component and shadows the parameter, so the report
        // carries the loaded list, not the input list.
        val (bills, summary) = statsDeferred.await()

        return LendBorrowReport(
            currencyCode = currency,
            currencySymbol = symbol,
            bills = bills,
            summary = summary,
        )
    }
}
