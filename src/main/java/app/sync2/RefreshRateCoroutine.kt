/*
 * Stamps the caller's bill in place with the holder's current bill time. It then builds a record
 * from the bill, details and book id, and returns the repository's fetchBillGroup result.
 */
package app.sync2

import app.ledger.state.BillInfo
import app.ui.util.RecordFactory

internal suspend fun refreshRateCoroutine(holder: ReminderHolder, bill: BillInfo): Any? {
    val repository = holder.ledgerRepository
    val longValue = holder.billTime.value
    bill.time = longValue

    val n = RecordFactory.createBill(
        bill,
        holder.details,
        holder.bookId.value
    )

    return repository.fetchBillGroup(n)
}
