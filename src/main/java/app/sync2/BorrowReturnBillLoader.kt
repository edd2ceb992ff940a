/*
 * Watches the store entry keyed by this bill id, passes it through MapTransactionsCopy and hands
 * each emission to ReturnBillCollector.
 */
package app.sync2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class BorrowReturnBillLoader(
    private val repository: ExpenseRepository,
    private val billId: Long
) {
    suspend fun load() {
        val store = repository.categoryStore.value
        val key = "lend_borrow_return_bill_link_$billId"
        val flow = store.observe(key)
        val mapped = F6.V_2.m(flow, MapTransactionsCopy(2, null))
        // flowOn moves observing and mapping onto IO, while collection stays on the caller's
        // context.
        val dispatched = mapped.flowOn(Dispatchers.IO)
        dispatched.collect(ReturnBillCollector(repository, 1))
    }
}
