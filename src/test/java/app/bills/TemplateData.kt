package app.bills
import app.account.Bill
import app.account2.CurrencyRepository
import app.account2.SessionRequest
import app.backup.dataStore
import app.backup.putBoolean
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.binding.AppDatabase
import app.privacy.AppBootstrap
import app.sync.insertBills
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/** What the user stored before: the ledger's categories, three bill templates and one bill. */
object TemplateData {
    fun store() {
        runBlocking {
            // The privacy consent was given at the first start.
            dataStore.putBoolean(AppBootstrap.KEY_PRIVACY_AGREED, true)
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { app.account2.DefaultLedgerCreator().run() } // the default ledger (with the default categories) it stored
            SessionRequest().updateLedgerCategories(
                1L, listOf(
                    BillFstCategoryUiState(0, "Food", listOf(BillSecCategoryUiState("Lunch", ""), BillSecCategoryUiState("Coffee", ""))),
                    BillFstCategoryUiState(1, "Salary", listOf(BillSecCategoryUiState("Bonus", ""))),
                )
            )
            AppDatabase.getInstance().billDao().insertBills(
                listOf(
                    bill(1, 0, "Food", "Coffee", "4.50", "flat white"),
                    bill(1, 0, "Food", "Lunch", "12", ""),
                    bill(1, 1, "Salary", "Bonus", "300", ""),
                    bill(0, 0, "Food", "Dinner", "30", ""),
                )
            )
        }
    }

    private fun bill(template: Int, type: Int, first: String, second: String, money: String, note: String) = Bill(
        0L, template, false, type, System.currentTimeMillis(), CurrencyRepository.standardCurrency, money, null, first, second,
        note, null, 1L, 0L, 0L, 0L, "", "", "", "", "", true, true, false, "", 0, "", 0L, "", 0, 0
    )

    fun bills(): List<Bill> =
        runBlocking(Dispatchers.IO) { AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>() }

    /** The stored bills once [done] holds for them (the save runs in the background), or after some seconds as they are. */
    fun billsWhen(done: (List<Bill>) -> Boolean): List<Bill> {
        repeat(30) {
            val bills = bills()
            if (done(bills)) return bills
            app.ScreenHost.settle()
        }
        return bills()
    }
}
