package app.files

import android.os.Environment
import app.account.Bill
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.sync2.CategoryItem
import app.sync2.LedgerCsvExporter
import com.github.doyaaaaaken.kotlincsv.dsl.csvReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * J82: the bills stored in the database are exported to a CSV file in the app's folder under Documents, one
 * row of fifteen cells per bill after the header row, as the statistics screen's export runs it
 * (LedgerCsvExporter with the bills, the screen's select args, the bill type and the name typed).
 */
@RunWith(RobolectricTestRunner::class)
class CsvExportTest {
    @Test
    fun storedBillsAreWrittenAsCsvRows() {
        FilesRun.startApp()
        FilesRun.clearBills()
        val taxiTime = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 14, 9, 30, 5) }.timeInMillis
        val salaryTime = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 15, 18, 0, 0) }.timeInMillis
        FilesRun.storeBill("taxi\nto airport", 0, "23.40", "transport", "taxi", taxiTime)
        FilesRun.storeBill("march salary", 1, "1000", "income", "salary", salaryTime)

        val bills = runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>()
        }
        assertEquals(2, bills.size)
        // The screen's select args: ledger 1, the year (time type 2) of the selected time.
        val args = CategoryItem(
            1L, 0L, Long.MAX_VALUE, 2, 0, "", "", -1L, 1, "", "", salaryTime, 0, "", false,
            CurrencyRepository.standardCurrency, false,
        )
        @Suppress("UNCHECKED_CAST")
        val export = LedgerCsvExporter(bills, args, -1, "Trip", null) as suspend CoroutineScope.() -> Any?
        val path = runBlocking { withContext(Dispatchers.IO, export) } as String

        val file = File(path)
        assertTrue("the CSV file is written: $path", file.isFile)
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), file.parentFile!!.parentFile)
        assertTrue(file.name, file.name.startsWith("Trip_2026_") && file.name.endsWith(".csv"))

        val rows = csvReader().readAll(file)
        assertEquals(3, rows.size)
        assertTrue(rows.all { it.size == 15 })
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val taxi = rows.drop(1).single { it[1] == time.format(taxiTime) }
        assertEquals("Expense", taxi[0])
        assertEquals(-23.4, taxi[5].toDouble(), 0.001)
        // The note stays on one line of its row.
        assertEquals("taxi to airport", taxi[9])
        val salary = rows.drop(1).single { it[1] == time.format(salaryTime) }
        assertEquals("Income", salary[0])
        assertEquals(1000.0, salary[5].toDouble(), 0.001)
        assertEquals("march salary", salary[9])
    }
}
