/*
 * Copies a bill's currency and total amount onto the bills stored under its lend/borrow return
 * link key. This happens only when a flag is set and billType is 5 or 7.
 */
package app.account2

import app.account.Bill

class BillFieldPropagator(private val checkLend: Boolean, private val checkBorrow: Boolean,
                          private val bill: Bill) {

    suspend fun run() {
        if (!checkLend && !checkBorrow) return

        if (bill.billType != 5 && bill.billType != 7) {
            return
        }

        var currentBillLendBorrowLink = "lend_borrow_return_bill_link_${bill.billId}"
        val lendAndBorrowBillCollectResult = LedgerCategoryStore.
            clonedItemsFromDb(currentBillLendBorrowLink)
        lendAndBorrowBillCollectResult.forEach { item->
            item.currency = bill.currency
            item.totalAmount = bill.totalAmount
        }
        // The modified clones are written back. An empty lookup still calls insertBills, with no
        // arguments.
        LedgerCategoryStore.repository
            .insertBills(*lendAndBorrowBillCollectResult.toTypedArray())
    }

}
