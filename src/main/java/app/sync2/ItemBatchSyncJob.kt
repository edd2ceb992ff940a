/*
 * Applies account tags to the bill ids of all visible cards. With null filters it deletes the tag
 * refs for those ids. Otherwise it resolves each filter to an AccountRef, upserts one BillTagRef
 * per filter-and-bill pair, and then runs BillHolder's transaction. In both cases it stamps
 * lastUpdated with the current time.
 */
package app.sync2

import app.account.AccountRef
import app.account.BillTagRef
import app.sync.BillTagRepository as TagRepository
import app.bill.db.BillHolder
import app.textutil.StringSplitter

class ItemBatchSyncJob(itemStore: CardSortViewModel, filterIds: List<AccountRef>?) {
    val store = itemStore
    val filters = filterIds
    suspend fun run() {
        val cards = store.getVisibleCards()
        val ids = cards.map { it.billId }.toMutableList()
        if (filters == null) {
            TagRepository.deleteBillTagRefs(ArrayList(ids))
        } else {
            // Example: 2 filters and 3 visible bills give 2 lists of 3 refs each, which flatten to
            // 6 refs.
            val results = filters.map { item ->
                val key = TagRepository.getDatabase().queries.runInTransactionSuspending(
                    StringSplitter(
                        item.key,
                        4
                    ), true, false
                ) as AccountRef
                ids.map { id ->
                    BillTagRef(
                        type = 0,
                        key = id,
                        entry = key.key
                    )
                }

            }
            // An empty filter list yields no refs to upsert.
            val merged = results.flatten()
            TagRepository.upsertItems(*merged.toTypedArray())
            BillHolder.runInTransaction()
        }
        store.lastUpdated.value = System.currentTimeMillis()    }
}
