/*
 * Collects the non-empty image lists of all bills, sets a link string on each image bill from the
 * id at the same index in billIds, and saves them all with one insert.
 */
package app.account2

import app.account.Bill

internal class BillLinkCollector(
    private val bills: List<Bill>,
    private val billIds: LongArray,
) {
    suspend operator fun invoke() {
        val list = buildList<Bill> {
            bills.forEachIndexed { index, bill ->
                bill.imageList
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { subs ->
                        val billLink = billIds[index]
                        for (item in subs) {
                            item.billLink = when {
                                item.isRefundType -> "lend_borrow_return_bill_link_$billLink"
                                else -> "return_bill_link_$billLink"
                            }
                        }
                        addAll(subs)
                    }
            }
        }

        BillHolder.billDao.insertOnlyBills(list)
    }
}
