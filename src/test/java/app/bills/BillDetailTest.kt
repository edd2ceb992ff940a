package app.bills
import android.content.Intent
import app.ScreenHost
import app.account.Account2
import app.account.Bill
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.db.schema.Name
import app.screens.BillDetailActivity
import app.sync.insertBills
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A bill stored through the app's DAO, opened the way the app opens its detail screen (an
 * intent with its id under key_bill_id), shows its amount, category, account, time and note.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BillDetailTest {
    @Test
    fun theDetailScreenShowsTheStoredBill() {
        val currency = CurrencyRepository.standardCurrency
        // Two accounts, so the bill's account is not the first one.
        val cash = Account2(0L, 0, 0L, Name("", "Cash"), "bkic_cash", null, null, 0L, true, null, currency, false, false)
        val card = Account2(0L, 0, 0L, Name("", "Travel card"), "bkic_cash", null, null, 0L, true, null, currency, false, false)
        val cardId = runBlocking { AccountRepository.saveAccounts(arrayOf(cash, card)) }.last()
        val time = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 14, 9, 41, 0) }.timeInMillis
        val bill = Bill(
            0L, 0, true, 0, time, currency, "23.40", null, "Food", "Lunch", "noodles with Ana", null, 1L, cardId, 0L, 0L,
            "", "", "", "", "", true, true, false, "", 0, "", 0L, "", 0, 0
        )
        runBlocking { AppDatabase.getInstance().billDao().insertBills(listOf(bill)) }
        val billId = runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().categoryDao().getAllBills()
                .filterIsInstance<Bill>().single { it.note == "noodles with Ana" }.billId
        }

        val intent = Intent(RuntimeEnvironment.getApplication(), BillDetailActivity::class.java)
            .putExtra("key_bill_id", billId)
        val activity = ScreenHost.start(intent)
        ScreenHost.settle()
        val png = File("target/start/bill-detail-test.png")
        ScreenHost.screenshot(png)
        assertTrue(png.length() > 0)
        assertFalse("the screen closed instead of showing the bill", activity.isFinishing)

        val texts = ScreenHost.screenTexts()
        val hhmm = SimpleDateFormat("HH:mm", Locale.getDefault()).format(time)
        assertTrue(texts.toString(), texts.any { it.contains("23.4") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Lunch") })
        assertTrue(texts.toString(), texts.any { it.contains("Food") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Travel card") })
        assertTrue(texts.toString(), texts.any { it.startsWith(hhmm) })
        assertTrue(texts.toString(), texts.any { it.startsWith("noodles with Ana") })
    }
}
