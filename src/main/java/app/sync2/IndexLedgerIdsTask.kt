/*
 * Loads the stored ledger id map, sets each bill's id to its position in the list, and saves the
 * map back.
 */
package app.sync2

import app.bill2.BillRecord

internal suspend fun indexLedgerIds(viewModel: LedgerViewModel, bills: List<BillRecord>) {
    val idMap = LedgerViewModel.fetchLedgerIds(viewModel)
    // If the same billId appears twice, the later index overwrites the earlier one.
    bills.forEachIndexed { index, bill ->
        idMap[bill.billId] = index
    }
    LedgerViewModel.saveIdMap(viewModel, idMap)
}
