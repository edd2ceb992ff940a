/*
 * Builds a bill from the form and saves it through the repository, returning the save result.
 */
package app.sync2

import app.account.Bill
import app.bill.BillUtil

internal suspend fun updateLedger(bill: Bill, vm: LedgerRowViewModel, id: Long, form: Bill3, debt: Boolean, note: String): Any? {
    // Refund-type bills keep their own billId and take their lend/borrow people from the stored
    // ledger with the given id, or an empty list if it is missing. Other bills use id 0 and their
    // own people.
    val (billId, people) = if (bill.isRefundType()) {
        val oldBill = vm.getRepository().loadLedger(id)
        bill.billId to oldBill?.lendBorrowPeople.orEmpty()
    } else {
        0L to bill.lendBorrowPeople
    }
    val inOutType = if (debt) 6 else 8
    val item = BillUtil.toBill(form, billId, bill.totalAmount, inOutType, note, people)
    return vm.getRepository().saveDailyItem(item)
}
