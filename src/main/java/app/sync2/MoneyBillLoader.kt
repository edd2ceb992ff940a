/*
 * Loads the saving bill with the given id from the SaveMoneyBill table and takes the first result
 * of the query. It builds a BillInfo from that bill and passes it to the callback; if no bill is
 * found, the callback is not called.
 */
package app.sync2

import app.sync.BillSyncService
import app.ui.RoomQueryAction
import app.ui4.BillEditCallback
import app.ledger.state.BillInfo
import app.account.Transaction
import app.util.LazyFactory
import kotlinx.coroutines.flow.first

suspend fun loadMoneyBill(
    billId: Long,
    callback: BillEditCallback,
    dueDate: Long?
) {
    val service = BillSyncService.getBillService()
    val bill = LazyFactory.query<Transaction>(
        db = service.database,
        tables = arrayOf("SaveMoneyBill"),
        block = RoomQueryAction(billId, 21)
    ).first()

    if (bill != null) {
        // A given due date overrides the bill's own date.
        val finalDate = dueDate ?: bill.date
        val model = BillInfo(
            type = bill.type,
            date = finalDate,
            currency = bill.currency,
            title = bill.title,
            remark = bill.remark,
            planId = bill.planId
        )
        callback.invoke(model)
    }
}
