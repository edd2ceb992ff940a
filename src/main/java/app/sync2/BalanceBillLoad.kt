package app.sync2

import app.bill.db.BillDao
import app.sync.getBill
import app.bill2.BillRecord3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The balance sheet opened on a stored balance bill (key_bill_id): the bill's id, type, account and
 * ledger go to the view model (the save books the bill again under its id and type), then the
 * keypad's record of the bill goes to [callback]. A bill that is not stored changes nothing.
 */
class BalanceBillLoad(
    private val owner: ConfigViewModel,
    private val billId: Long,
    private val callback: (BillRecord3) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bill = withContext(Dispatchers.IO) { (owner.primaryService.value as BillDao).getBill(billId) } ?: return
        owner.lastUpdate = bill.billId
        owner.retryCount = bill.billType
        owner.startTime = bill.paidAmount
        owner.sequence = bill.totalAmount
        callback(BillEditLoads.record(bill, null, null))
    }
}
