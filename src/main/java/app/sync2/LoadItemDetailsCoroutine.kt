/*
 * Asks the categoryLazy value to delete the ledger for the request's billId.
 */
package app.sync2

import app.bill2.BillRecord

suspend fun loadItemDetails(owner: CategoryViewModel, request: BillRecord) {
        owner.categoryLazy.value.deleteLedger(request.billId)
    }
