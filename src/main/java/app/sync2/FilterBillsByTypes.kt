/*
 * Streams the category store's filtered bills for one keyword, limited to savings types 5 and 7,
 * into a collector that the caller supplies.
 */
package app.sync2

import app.account.Bill
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class FilterBillsByTypes(
    private val repository: BillListViewModel2,
    private val keyword: String,
) {
    suspend fun run(collector: FlowCollector<List<Bill>>, value: Int) {
        val store = repository.categoryStore
        val supportedTypes = listOf(5, 7)
        // emitAll suspends here while the store's flow keeps emitting, so run returns only once
        // that flow completes.
        collector.emitAll(
            store.observeFilteredBills(
                keyword = keyword,
                savingsTypes = supportedTypes,
            )
        )
    }
}
