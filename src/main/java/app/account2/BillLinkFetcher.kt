/*
 * Passes one bill's non-empty image list, with the id at its index in billIds, to
 * BillHolder.processReturnedBillRebates; null or empty lists do nothing.
 */
package app.account2

import app.account.Bill

internal class BillLinkFetcher(
    private val item: Bill,
    private val billIds: LongArray,
    private val index: Int,
) {
    suspend operator fun invoke() {
        val secondary = item.imageList?.takeIf { it.isNotEmpty() } ?: return
        val billLink = billIds[index]
        BillHolder.processReturnedBillRebates(billLink, secondary)
    }
}
