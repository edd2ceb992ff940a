/*
 * Converts the card's sort key to milliseconds and asks the repository for the next time relative
 * to it; a null answer is passed through unchanged.
 */
package app.sync2

import app.model.BillEntry
import app.util.TimeUtils
import kotlinx.coroutines.CoroutineScope

class SortTimeLoader(private val viewModel: CardDetailViewModel, private val card: BillEntry) :
    suspend (CoroutineScope) -> Long? {
    override suspend fun invoke(scope: CoroutineScope): Long? {
        return viewModel.repository.findNextTime(TimeUtils.toMillis(card.sortKey))
    }
}
