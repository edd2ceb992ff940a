/*
 * Copies the ledger name, type, ledger id and date range from the source filter into the bill,
 * then has the ledger repository fetch that bill's group.
 */
package app.sync2

import app.account.Bill

class ItemSettingsApplier(
    private val source: FilterViewModel,
    private val target: Bill,
) {
    suspend fun run() {
        val billGroup = source.ledgerRepository
        target.ledgerName = source.getFilter().ledgerName
        target.type = source.getFilter().type
        target.ledgerId = source.getFilter().ledgerId
        target.period.start = source.getFilter().startDate
        target.period.end = source.getFilter().endDate
        billGroup.fetchBillGroup(target)
    }
}
