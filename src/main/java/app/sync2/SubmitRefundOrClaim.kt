/*
 * Loads the note histories whose key joins the bill id with "refund" or "claim", chosen by
 * isRefund.
 */
package app.sync2

import app.ledger.state.Bill
import app.common.StringUtils

internal class SubmitRefundOrClaim(
    private val holder: BillRepositoryHolder,
    private val isRefund: Boolean,
    private val bill: Bill,
) {
    suspend fun run() {
        val repo = holder.noteHistoryRepository.value
        val key = if (isRefund) {
            StringUtils.text(bill.id, "refund")
        } else {
            StringUtils.text(bill.id, "claim")
        }

        repo.loadHistories(key)
    }
}
