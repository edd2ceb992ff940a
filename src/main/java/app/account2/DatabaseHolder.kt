/*
 * Wraps the saving-money DAO and a bill repository as a shared singleton. Saved goals go to the
 * DAO, and each goal's currency data is then copied to both the DAO and the repository. Deleting
 * goals also deletes their bill records.
 */
package app.account2

import app.account.SavingGoal
import app.binding.AppDatabase
import app.bill.db.BillHolder
import app.account2.BillRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

internal object DatabaseHolder {

    /**
     * The DAO is fetched only on first use and is reused after that.
     */
    private val database by lazy { AppDatabase.getInstance().saveMoneyBillDao() }

    private val analytics by lazy { BillRepository() }

    fun getDatabase() = database

    /**
     * A null id returns the flow for all records; any other id returns the flow for that one
     * record.
     */
    fun saveMoneyBill(id: Long?): Flow<*> {
        return if (id == null) {
            getDatabase().saveMoneyBill()
        } else {
            getDatabase().saveMoneyBill(id)
        }
    }

    suspend fun saveBills(bills: Array<SavingGoal>) {
        // The goals are stored first, so the currency updates below have rows to act on.
        getDatabase().deleteOrInsert(*bills)

        for (_book in bills) {
            val code = _book.currency.code
            getDatabase().updateBillCategory(code, _book.currency.exchangeRate, _book.currency.exchangeRatesHash, _book.id)
            // Each goal's currency code, rate and rate hash are sent to the repository as well,
            // one goal at a time.
            analytics.insertInDispatcher(_book.id, code, _book.currency.exchangeRate, _book.currency.exchangeRatesHash)
        }
    }

    suspend fun refreshBills() {
        // Totals are computed after the refresh, so they use the refreshed data.
        getDatabase().refreshBills()
        getDatabase().computeBillTotals()
    }

    /**
     * Despite its name, this deletes the goals and then, for each goal id, the bill records linked
     * to it.
     */
    suspend fun saveBillsInOrder(array: Array<SavingGoal>) {
        getDatabase().delete(*array)
        for (item in array) {
            // Each delete switches to the IO dispatcher separately.
            withContext(Dispatchers.IO) {
                BillHolder.deleteBySaveMoneyId(item.id)
            }
        }
    }
}
