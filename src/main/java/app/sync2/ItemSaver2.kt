/*
 * Deletes the ledger matching the item's billId through the holder's repository.
 */
package app.sync2

import app.bill2.BillRecord

class ItemSaver2(
    private val holder: CardSortViewModel,
    private val item:BillRecord
) {
    
    suspend fun save() {
        holder.repository.value.deleteLedger(item.billId)

    }
}
