/*
 * Passes the given bill's id to syncLedger on the holder's repository.
 */
package app.sync2

import app.bill2.BillRecord as BillItem

internal class DeleteBillTask(
    private val holder: ServiceHolder,
    private val item: BillItem,
) {
    suspend fun run() {
        val repo = holder.repository.value
        repo.syncLedger(item.id)
    }
}
