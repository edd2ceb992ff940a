/*
 * Uses two lazily built DAOs to observe, insert, clear and delete saved-money transactions, and
 * keeps bill status columns in both DAOs in step.
 */
package app.sync

import app.bill.BillDao
import app.bill.DatabaseProvider
import app.database.SaveMoneyBillDao
import app.account.Transaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

object BillSyncService {

    private val billServiceLazy = lazy { DatabaseProvider.database.saveMoneyBillDao() }
    private val billRepoLazy = lazy { DatabaseProvider.database.billDao() }

    fun saveMoneyBill(id: Long?): Flow<List<Transaction>> {
        // A null id means no filter, so every row is observed.
        return if (id == null) {
            getBillService().observeAll()
        } else {
            getBillService().observeById(id)
        }
    }

    fun getBillService(): SaveMoneyBillDao = billServiceLazy.value

    suspend fun uploadBills(bills: Array<Transaction>) {
        // Rows are inserted first, then each bill's status is written by id to both DAOs with the
        // same values.
        getBillService().insert(*bills)
        for (bill in bills) {
            val status = bill.status
            val service = getBillService()
            service.updateStatus(status.rebateLink, status.isAutoClear, status.key, bill.id)
            val repo: BillDao = billRepoLazy.value
            repo.updateBillStatus(bill.id, status.rebateLink, status.isAutoClear, status.key)
        }
    }

    suspend fun syncAllBills() {
        getBillService().deleteAll()
        getBillService().deleteAllStatuses()
    }

    suspend fun uploadBillsInOrder(bills: Array<Transaction>) {
        getBillService().delete(*bills)
        for (bill in bills) {
            val billId = bill.id
            // Ledger rows are removed one bill at a time on the IO dispatcher, and each removal is
            // awaited before the next.
            withContext(Dispatchers.IO) {
                LedgerRepository.deleteByBillId(billId)
            }
        }
    }
}
