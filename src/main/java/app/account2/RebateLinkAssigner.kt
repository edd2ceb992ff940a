/*
 * Each sortBills entry whose rebateLink matches an item gets a link built from that item's billId,
 * and otherwise an empty link. The matched items are then cleared and saved with sortBills.
 */
package app.account2

import app.account.Bill

internal class RebateLinkAssigner(
    private val items: List<Bill>,
    private val sortBills: List<Bill>,
) {
    suspend operator fun invoke() {
        val rebateBills = items.filter { it.rebateLink.isNotEmpty() }
        // If two items share a rebateLink, the later one's id wins.
        val map = rebateBills.associateBy({ it.rebateLink }, { it.billId })
        sortBills.forEach { bill ->
            val billId = map[bill.rebateLink]
            val rebateLink = when {
                billId != null -> "rebate_bill_link_$billId"
                else -> ""
            }
            bill.rebateLink = rebateLink
        }
        rebateBills.forEach {
            it.rebateLink = ""
        }
        BillHolder.billDao.insertOnlyBills(sortBills + rebateBills)
    }
}
