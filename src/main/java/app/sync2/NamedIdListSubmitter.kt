/*
 * Collects the bill ids of the currently visible cards and passes them, with the batch name, to
 * BillBatchSync on the IO dispatcher.
 */
package app.sync2

import app.bill.db.BillBatchSync
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class NamedIdListSubmitter(viewModel: CardSortViewModel, name: String) {
    val store = viewModel
    val batchName = name
    suspend fun run() {
        val ids = store.getVisibleCards().map { it.billId }

        withContext(Dispatchers.IO) {
            BillBatchSync(batchName, ids)
        }    }
}
