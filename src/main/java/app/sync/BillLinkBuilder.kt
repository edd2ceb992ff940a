/*
 * Stamps each linked bill with a rebate link that names its parent's cached id, then inserts all
 * linked bills in one call and returns the Long list that insert yields.
 */
package app.sync

import app.model.ModelBill
import kotlinx.coroutines.CoroutineScope

class BillLinkBuilder(
    private val bills: List<ModelBill>,
    private val cacheKey: LongArray
) : suspend (CoroutineScope) -> List<Long> {
    override suspend fun invoke(scope: CoroutineScope): List<Long> {
        val links = mutableListOf<ModelBill>()
        for ((index, bill) in bills.withIndex()) {
            val groupLinks = bill.links
            if (!groupLinks.isNullOrEmpty()) {
                val billId = cacheKey[index]
                for (link in groupLinks) {
                    // Lend links get their own prefix: with parent id 42 this gives
                    // lend_borrow_return_bill_link_42, and otherwise return_bill_link_42.
                    link.rebateLink = if (link.isLend) {
                        "lend_borrow_return_bill_link_$billId"
                    } else {
                        "return_bill_link_$billId"
                    }
                }
                links += groupLinks
            }
        }

        return LedgerRepository.billDao().insertBills(links)
    }
}
