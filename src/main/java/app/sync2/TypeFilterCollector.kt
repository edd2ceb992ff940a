/*
 * Stores the chosen category and filter on the view model, then collects a bill flow into view
 * state until the flow ends or is cancelled. With a filter, bills of the filter's types pass
 * through that filter. Without one, the category's type picks the query and mapping, and the
 * results are grouped by the category. Upstream mapping and state building run on IO, while
 * updateState runs in the caller's context.
 */
package app.sync2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class TypeFilterCollector(
    private val viewModel: RebateSelectViewModel,
    private val store: CategoryItem,
    private val request: BillFilter?
) {

    suspend fun collect() {
        viewModel.category = store
        viewModel.filter = request
        val repository = viewModel.repository
        // A filter overrides the category type. For -102 the start, end and ledger id are ignored
        // and the current ledger is used. Any other type, for example 5, observes only type-5
        // bills in the category's range and ledger.
        val ledgerFlow = if (request != null) {
            repository.value.observeBillsOfTypes(request.types)
                .map { bills -> request.applyTo(bills) }
        } else {
            // Negative category types stand for grouped views over several bill types
            val typedFlow = when (val type = store.type) {
                -105 -> repository.value.observeBills(store.start, store.end, store.ledgerId, listOf(0, 2, 8))
                    .map { bills -> bills.toRefundItems() }
                -104 -> repository.value.observeBills(store.start, store.end, store.ledgerId, listOf(0, 2, 8))
                    .map { bills -> bills.toReimburseItems() }
                -103 -> repository.value.observeBills(store.start, store.end, store.ledgerId, listOf(1, 4, 3, 6))
                    .map { bills -> bills.toDebtItems() }
                -102 -> repository.value.observeCurrentLedgerBills()
                    .map { bills -> store.withTotals(bills) }
                else -> repository.value.observeBills(store.start, store.end, store.ledgerId, listOf(type))
            }
            // Every type branch, including the special views, is grouped by the category before
            // state is built.
            typedFlow.map { bills -> store.group(bills) }
        }
        ledgerFlow
            .map { items -> viewModel.buildState(items, request, store) }
            .flowOn(Dispatchers.IO)
            .collect { state -> viewModel.updateState(state) }
    }
}
