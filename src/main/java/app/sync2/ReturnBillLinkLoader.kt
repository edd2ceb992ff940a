/*
 * Observes the link keyed by the bill id (bill 42 gives return_bill_link_42), maps it with
 * MapTransactionsAction, and collects it on the caller. Upstream work runs on the IO dispatcher.
 */
package app.sync2

import app.account2.LedgerCategoryStore
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

private class ReturnBillLinkLoader(private val owner: DatabaseHolder, private val billId: Long) {
    suspend operator fun invoke() {
        val repository = owner.repository.value as LedgerCategoryStore
        F6.V_2.m(
            repository.observeBillLink("return_bill_link_" + this.billId),
            MapTransactionsAction(2, null)
        ).flowOn(Dispatchers.IO).collect(ReturnBillLinkCollector(owner, 0))
    }
}
