/*
 * Asks the bill repository to refresh one bill, identified by its id.
 */
package app.sync2

import app.bill2.BillRecord

class BillRefreshWorker (
    private val owner: BillViewModel, private val bill: BillRecord
)
{
    suspend operator fun invoke()
    {
        owner.billRepository.value.refreshBill(bill.id)
    }
}
