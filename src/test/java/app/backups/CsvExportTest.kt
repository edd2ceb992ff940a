package app.backups
import android.content.Intent
import android.os.Environment
import app.R
import app.ScreenHost
import app.account2.CurrencyRepository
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
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * On the bills screen of a statistics selection (RebateSelectActivity with key_home_select_args),
 * the Export control writes the listed bills (the selection's type, here the expenses of the year) to a
 * CSV file in the app's folder under Documents, one row of fifteen cells per bill after the header row,
 * and a snackbar names the file.
 */
@RunWith(RobolectricTestRunner::class)
class CsvExportTest {
    @Test
    fun theSelectionsBillsAreExportedAsCsvRows() {
        FilesRun.startApp()
        FilesRun.clearBills()
        val taxiTime = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 14, 9, 30, 5) }.timeInMillis
        val salaryTime = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 15, 18, 0, 0) }.timeInMillis
        FilesRun.storeBill("taxi\nto airport", 0, "23.40", "transport", "taxi", taxiTime)
        FilesRun.storeBill("march salary", 1, "1000", "income", "salary", salaryTime)

        // The statistics selection: ledger 1, the year (time type 2) of the taxi ride, expenses (type 0).
        val yearStart = Calendar.getInstance().apply { set(2026, Calendar.JANUARY, 1, 0, 0, 0) }.timeInMillis
        val args = CategoryItem(
            1L, yearStart, Long.MAX_VALUE, 2, 0, "", "", -1L, 1, "", "", taxiTime, 0, "", false,
            CurrencyRepository.standardCurrency, false,
        )
        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), RebateSelectActivity::class.java).putExtra("key_home_select_args", args.toJson()))
        waitFor { ScreenHost.screenTexts().any { it.startsWith("1 bills, ") } }

        ScreenHost.click("Export")
        waitFor { ScreenHost.screenTexts().any { it.contains(".csv saved") } }
        val path = ScreenHost.screenTexts().first { it.contains(".csv saved") }.substringBefore(" saved")

        val file = File(path)
        assertTrue("the CSV file is written: $path", file.isFile)
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), file.parentFile!!.parentFile)
        assertTrue(file.name, file.name.endsWith(".csv") && file.name.contains("_2026_"))
        val rows = csvReader().readAll(file)
        assertEquals(2, rows.size)
        assertTrue(rows.all { it.size == 15 })
        // The header row carries the S copy's column wordings.
        val context = RuntimeEnvironment.getApplication()
        val header = listOf(
            R.string.import_col_type, R.string.time, R.string.account, R.string.ledger, R.string.currency,
            R.string.amount_header, R.string.main_category_header, R.string.subcategory_header, R.string.tag, R.string.remark,
        ).map { context.getString(it) } +
            (context.getString(R.string.refund) + "&" + context.getString(R.string.claim)) +
            listOf(R.string.lend, R.string.borrow, R.string.other_money_header, R.string.exchange_rate_header).map { context.getString(it) }
        assertEquals(header, rows[0])
        assertEquals(listOf("Type", "Time", "Account", "Ledger"), rows[0].take(4))
        val taxi = rows[1]
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(taxiTime), taxi[1])
        assertEquals(-23.4, taxi[5].toDouble(), 0.001)
        // The note stays on one line of its row.
        assertEquals("taxi to airport", taxi[9])
        // Each header stands over its column.
        val cells = rows[0].zip(taxi).toMap()
        assertEquals("Out", cells["Type"])
        assertEquals(-23.4, cells["Amount"]!!.toDouble(), 0.001)
        assertEquals("transport", cells["First-level category"])
        assertEquals("taxi", cells["Second-level category"])
        assertEquals("1.0", cells["Exchange rate"])
        assertEquals("", cells["Other money"])
    }

    private fun waitFor(condition: () -> Boolean) {
        app.TestSteps.waitFor(condition)
        assertTrue("the screen did not show what was expected: ${ScreenHost.screenTexts()}", condition())
    }
}
