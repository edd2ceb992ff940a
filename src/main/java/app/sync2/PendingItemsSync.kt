/*
 * Gathers the bill ids of visible cards that are not reimbursable and hands them, with ownerId, to
 * BillAccountSync on the default dispatcher.
 */
package app.sync2

import app.bill.db.BillAccountSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PendingItemsSync(
    private val repository: CardSortViewModel,
    private val ownerId: Long,
) {
    suspend fun run() {
        val cards = repository.visibleCards
            .filter { !it.isReimbursable }
            .map { it.billId }
        // Makes sure the lazy repository is created before syncing
        repository.billRepository.value
        // This runs even when the id list is empty.
        withContext(Dispatchers.Default, BillAccountSync(ownerId, null, cards))
    }
}
