package app.csvheads

import android.content.Intent
import app.ScreenHost
import app.account2.CurrencyRepository
import app.account.Account
import app.binding.AppDatabase
import app.db.schema.Name
import androidx.room.util.performBlocking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import app.files.FilesRun
import app.screens.RebateSelectActivity
import app.sync2.CategoryItem
import com.github.doyaaaaaken.kotlincsv.dsl.csvReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.Calendar

/**
 * The statistics selection's Export: each header cell of the CSV file names what its column holds
 * (the ledger under "Ledger", the amount under "Amount", the categories, the exchange rate).
 */
@RunWith(RobolectricTestRunner::class)
class CsvHeaderColumnsTest {
    @Test
    fun eachHeaderStandsOverItsColumn() {
        FilesRun.startApp()
        FilesRun.clearBills()
        val time = Calendar.getInstance().apply { set(2026, Calendar.MAY, 2, 12, 15, 0) }.timeInMillis
        FilesRun.storeBill("lunch", 0, "12.50", "food", "noodles", time)
        // The bill is moved into a ledger named "Household", which the selection shows.
        val ledgerId = runBlocking(Dispatchers.IO) {
            val id = AppDatabase.getInstance().ledgerDao().saveAll(Account(0L, Name("", "Household"), 1, 1L, false))[0]
            performBlocking(AppDatabase.getInstance(), false, true) { connection ->
                connection.prepare("UPDATE Bill SET ledgerId = ?").use { it.bindLong(1, id); it.step() }
            }
            id
        }
        val yearStart = Calendar.getInstance().apply { set(2026, Calendar.JANUARY, 1, 0, 0, 0) }.timeInMillis
        val args = CategoryItem(
            ledgerId, yearStart, Long.MAX_VALUE, 2, 0, "", "", -1L, 1, "", "", time, 0, "", false,
            CurrencyRepository.standardCurrency, false,
        )
        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), RebateSelectActivity::class.java).putExtra("key_home_select_args", args.toJson()))
        waitFor { ScreenHost.screenTexts().any { it.startsWith("1 bills, ") } }

        ScreenHost.click("Export")
        waitFor { ScreenHost.screenTexts().any { it.contains(".csv saved") } }
        val path = ScreenHost.screenTexts().first { it.contains(".csv saved") }.substringBefore(" saved")
        val rows = csvReader().readAll(File(path))
        val bill = rows[0].zip(rows[1]).toMap()

        assertEquals("Out", bill["Category"])
        assertEquals("Household", bill["Ledger"])
        assertEquals(-12.5, bill["Amount"]!!.toDouble(), 0.001)
        assertEquals("food", bill["First-level category"])
        assertEquals("noodles", bill["Second-level category"])
        assertEquals("lunch", bill["Remark"])
        assertEquals("1.0", bill["Exchange rate"])
        assertEquals("", bill["Other money"])
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            if (condition()) return
            Thread.sleep(50)
            ScreenHost.settle()
        }
        assertTrue("the screen did not show what was expected: ${ScreenHost.screenTexts()}", condition())
    }
}
