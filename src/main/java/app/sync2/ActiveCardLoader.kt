/*
 * Reads this card's account entries from the repository once, keeps those with a positive count,
 * orders them with EntryComparator(27) and turns each into an AccountRef.
 */
package app.sync2

import app.account.AccountRef
import app.account.toAccountRef
import app.model.BillEntry
import app.sort.EntryComparator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class ActiveCardLoader(private val viewModel: CardDetailViewModel, private val card: BillEntry) :
    suspend (CoroutineScope) -> List<AccountRef> {
    override suspend fun invoke(scope: CoroutineScope): List<AccountRef> {
        // first() takes only the current emission and stops collecting, so the result is a
        // snapshot and later repository changes are not seen.
        val entries = viewModel.repository.observeByIds(listOf(card.account.id)).first()
        // Only entries that still have a positive count
        return entries.filter { it.account.count > 0 }
            .sortedWith(EntryComparator(27))
            .map { it.toAccountRef() }
    }
}
