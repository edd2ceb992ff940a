package app.sync2

import app.bill2.BillRecord

class RemoveLedgerCacheJob(
    private val viewModel: LedgerViewModel,
    private val bill: BillRecord,
) {
    suspend fun run() {
        // The ledger is deleted first, so a failure in the id map update never undoes or blocks
        // it.
        viewModel.lazyRepo.value.deleteLedger(bill.billId)
        // Failures while updating the cached id map are ignored.
        runCatching {
            val ids = viewModel.fetchLedgerIds()
            ids.remove(bill.billId)
            viewModel.saveIdMap(ids)
        }
    }
}
