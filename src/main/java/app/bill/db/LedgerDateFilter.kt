/*
 * Filters each incoming list of bills and emits the matching bills, as one new list, to the
 * wrapped collector. Unlike the category variant, it applies no billType check.
 */
package app.bill.db

import app.account.Bill
import kotlinx.coroutines.flow.FlowCollector

class LedgerDateFilter(
    private val upstream: FlowCollector<List<Bill>?>,
    private val ledgerId: Long?,
    private val startDate: Long,
    private val endDate: Long,
) : FlowCollector<List<Bill>> {
    override suspend fun emit(value: List<Bill>) {
        val filtered = ArrayList<Bill>()
        for (bill in value) {
            if (bill.sourceType != 0) {
                continue
            }
            if (bill.includedInStats) {
                continue
            }
            // A null ledgerId skips this check, so every totalAmount passes.
            if (ledgerId != null && bill.totalAmount != ledgerId) {
                continue
            }
            val date = bill.createdAt
            // Both bounds are inclusive: with startDate 100 and endDate 200, a createdAt of 100 is
            // kept and 99 is dropped.
            if (date in startDate..endDate) {
                filtered.add(bill)
            }
        }
        // When nothing matches, an empty list is still emitted.
        upstream.emit(filtered)
    }
}
