/*
 * Takes the first emitted bill list for one ledger. For each bill it deletes entries under its
 * linkKey and its lend/borrow return link key, then runs CleanupExpiredBills on
 * Dispatchers.Default.
 */
package app.account2

import app.bill.db.CleanupExpiredBills
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class LinkedBillsSender(private val ledgerId:Long) {

    suspend fun run () {
        val billList = LedgerCategoryStore.repository.billsOfLedgers(listOf(ledgerId)).first()
        billList.forEach {
            LedgerCategoryStore.repository.deleteByKeys(
                it.linkKey(),
                "lend_borrow_return_bill_link_${it.billId}"
            )
        }
        withContext(Dispatchers.Default) {
            CleanupExpiredBills(ledgerId).run()
        }
    }

}
