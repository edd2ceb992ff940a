package app.sync2

import app.bill.db.BillBatchSync
import app.coroutine.CoroutineDispatchers
import kotlinx.coroutines.withContext

class NamedIdListSubmitter(viewModel: CardSortViewModel, name: String) {
    val store = viewModel
    val batchName = name
    suspend fun run() {
        // Ids keep the visible card order; an empty list is still submitted.
        val ids = store.getVisibleCards().map { it.billId }

        withContext(CoroutineDispatchers.io) {
            BillBatchSync(batchName, ids)
        }    }
}
