/*
 * Marks the request's bill id as retained state in the owner's repository.
 */
package app.sync2

import app.bill2.BillRecord

class PaymentSync(
    private val owner: RebateSelectViewModel,
    private val request: BillRecord
) {

    suspend fun sync() {
        val repository = owner.repository.value
        val bill = request
        repository.setRetainedState(bill.billId)
    }
}
