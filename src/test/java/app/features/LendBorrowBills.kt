package app.features
import app.TestSteps
import app.account.Bill
import app.account.LiteInstallment
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.sync.insertBills
import kotlinx.coroutines.runBlocking

/**
 * The bills both lend/borrow tests store through the app's DAO: Ana was lent 100 (30 of it came
 * back) and 50, Ben was lent 20, Cy lent the user 80, and Dan's loan of 999 is ended.
 */
object LendBorrowBills {
    fun store() {
        TestSteps.clearLendBills()
        val currency = CurrencyRepository.standardCurrency
        val walletId = TestSteps.storeWallet()
        val day = 24L * 60 * 60 * 1000
        val now = System.currentTimeMillis()
        fun bill(type: Int, money: String, back: String, people: String, note: String, ended: Boolean, time: Long) = Bill(
            0L, 0, true, type, time, currency, money, null, "", "", note, null, 1L, walletId, 0L, 0L,
            "", back, "", "", "", people, ended, true, true, false, "", 0L, 0, "", 0L,
            LiteInstallment(false, false, 31), 0L, ""
        )
        runBlocking {
            AppDatabase.getInstance().billDao().insertBills(
                listOf(
                    bill(5, "100.00", "30.00", "Ana", "rent help", false, now - 3 * day),
                    bill(5, "50.00", "", "Ana", "train ticket", false, now - day),
                    bill(5, "20.00", "", "Ben", "lunch", false, now),
                    bill(7, "80.00", "", "Cy", "deposit", false, now),
                    bill(5, "999.00", "", "Dan", "old loan", true, now),
                )
            )
        }
    }
}
