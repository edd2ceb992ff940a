/*
 * Collects the bill ids of visible cards of one type and passes them, with both texts, to
 * UpdateCardsTask on the default dispatcher.
 */
package app.sync2

import app.bill.db.UpdateCardsTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemsByTypeSync(
    private val repository: CardSortViewModel,
    private val firstText: String,
    private val secondText: String,
    private val type: Int,
) {
    suspend fun run() {
        val cards = repository.visibleCards
            .filter { it.type == type }
            .map { it.billId }
        // Makes sure the lazy repository is created before syncing
        repository.billRepository.value
        // When no card has this type, an empty id list is still passed on.
        withContext(Dispatchers.Default, UpdateCardsTask(null, firstText, secondText, cards))
    }
}
