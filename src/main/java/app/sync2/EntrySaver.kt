/*
 * Runs a ledger sync for one bill record, keyed by its id, through the owner's lazily created
 * repository.
 */
package app.sync2

import app.bill2.BillRecord as BillItem
import kotlinx.coroutines.CoroutineScope

internal class EntrySaver(
    private val owner: ItemGroupViewModel,
    private val entry: BillItem,
) {
    suspend fun run(scope: CoroutineScope) {
        owner.lazyRepo.value.syncLedger(entry.id)
    }
}
