/*
 * Replaces the tag refs stored under timestamp. The old refs are deleted, then one BillTagRef per
 * shared item is upserted, indexed by position. With no shared items, only the delete happens.
 */
package app.account2


import app.sync.BillTagRepository
import app.account.Bill
import app.account.BillTagRef

internal class LinkBatchSubmitter(
    private val item: Bill,
    private val timestamp: Long,
) {
    suspend operator fun invoke() {
        val accounts = item.sharedItems.orEmpty()
        BillTagRepository.instance.deleteBillTagRefById(timestamp)
        val refs = accounts.mapIndexed { index, account ->
            BillTagRef(index, timestamp, account.key)
        }.toTypedArray()
        BillTagRepository.upsertItems(*refs)
    }
}
