/*
 * Turns every tag of every bill into a label row, pairing it with the id at the bill's position in
 * cacheKey, and inserts all rows together.
 */
package app.sync

import app.model.LabelItem
import app.model.ModelBill
import kotlinx.coroutines.CoroutineScope

class BillItemCollector(
    private val bills: List<ModelBill>,
    private val cacheKey: LongArray
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val items = mutableListOf<LabelItem>()
        for ((index, bill) in bills.withIndex()) {
            val tags = bill.tags
            if (!tags.isNullOrEmpty()) {
                for ((orderIndex, tag) in tags.withIndex()) {
                    // index is the tag's order within its own bill, so a bill's second tag gets 1.
                    items += LabelItem(index = orderIndex, billId = cacheKey[index], label = tag.label)
                }
            }
        }

        BillTagRepository.insertLabelItems(*items.toTypedArray())
    }
}
