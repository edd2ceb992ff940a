package app.sync2

import app.bill.DatabaseProvider
import app.bill2.BillRecord as BillItem
import app.account.BillTagRef
import app.sync.BillTagRepository
import kotlinx.coroutines.CoroutineScope

class ItemReduceCollector(
    private val owner: SelectionViewModel,
    private val items: List<BillItem>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // ids of the selected bills
        val ids = owner.selectedBills().map { it.id }
        // items may be empty here, which gives no references; null takes the
        // other branch.
        if (items != null) {
            val tags = items.map { BillTagRepository.tagDao.findByName(it.name) }
            // one reference for every tag and selected bill
            val refs = tags.map { tag -> ids.map { id -> BillTagRef(0, id, tag.name) } }
                .flatten()
                .toTypedArray()
            // Example: 2 items and 3 selected bills give 6 references, each built with 0 as its
            // first field.
            BillTagRepository.deleteBillTagRefs(*refs)
            DatabaseProvider.cleanup()
        } else {
            // no tags given: drop the tag references of the selected bills
            BillTagRepository.removeBillRefs(ids)
        }
        // update timestamp
        owner.refreshTime.value = System.currentTimeMillis()
    }
}
