package app.budgetstats
import app.account.Bill
import app.account.LiteInstallment
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.sync.insertBills
import app.sync2.CategoryItem
import kotlinx.coroutines.runBlocking
import java.util.Calendar

/**
 * The bills the statistics drill-down tests store through the app's DAO, in March 2026: expenses
 * Snacks/Chips 30 and 20, Snacks/Cake 50, Rides/Bus 5, an income Snacks/Refund 10, and a Snacks
 * expense of April that lies outside the period.
 */
object StatsBills {
    fun time(day: Int, month: Int = Calendar.MARCH): Long =
        Calendar.getInstance().apply { clear(); set(2026, month, day, 12, 0) }.timeInMillis

    val start = time(1)
    val end = time(31) + 12 * 60 * 60 * 1000L - 1

    fun store() {
        val currency = CurrencyRepository.standardCurrency
        fun bill(type: Int, money: String, first: String, second: String, note: String, time: Long) = Bill(
            0L, 0, false, type, time, currency, money, null, first, second, note, null, 1L, 0L, 0L, 0L,
            "", "", "", "", "", "", false, true, true, false, "", 0L, 0, "", 0L,
            LiteInstallment(false, false, 31), 0L, ""
        )
        runBlocking {
            AppDatabase.getInstance().billDao().insertBills(
                listOf(
                    bill(0, "30.00", "Snacks", "Chips", "after work", time(3)),
                    bill(0, "20.00", "Snacks", "Chips", "cinema", time(9)),
                    bill(0, "50.00", "Snacks", "Cake", "birthday", time(12)),
                    bill(0, "5.00", "Rides", "Bus", "to town", time(12)),
                    bill(1, "10.00", "Snacks", "Refund", "stale cake", time(14)),
                    bill(0, "70.00", "Snacks", "Cake", "next month", time(2, Calendar.APRIL)),
                )
            )
        }
    }

    /** The filter a statistics page hands on (its "key_home_select_args"): March, expenses, a category. */
    fun args(first: String, second: String, title: String = ""): String = CategoryItem(
        0L, start, end, 0, 0, first, second, -1L, 1, "", "", System.currentTimeMillis(), 0,
        title, false, CurrencyRepository.standardCurrency, false,
    ).toJson()
}
