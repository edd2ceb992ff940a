/*
 * Commits one bill, by its id, through the view model's ledger repository.
 */
package app.sync2

import app.bill2.BillRecord as BillItem

class SaveEntryTask(private val repo: PendingDataViewModel, private val entry: BillItem) {
    suspend fun run() {
        repo.ledgerRepository.commitBill(entry.id)
    }
}
