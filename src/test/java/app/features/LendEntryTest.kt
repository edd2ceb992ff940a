package app.features
import android.content.Intent
import app.ScreenHost
import app.TestSteps
import app.account.Account2
import app.account.Bill
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.db.schema.Name
import app.screens.FrameHostActivity
import app.ui3.ImeEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The lend/borrow list opened as the app opens it (FrameHostActivity, lent); the user taps
 * "Lend", types the person's name and 45 on the keypad and taps OK. A lend bill of 45 to that
 * person (no pre-order) is stored on the account, the sheet closes and the list shows the person
 * with 45.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class LendEntryTest {
    @Test
    fun aNewLendIsStoredAndListed() {
        TestSteps.clearLendBills()
        val currency = CurrencyRepository.standardCurrency
        val cash = Account2(0L, 0, 0L, Name("", "Cash box"), "bkic_cash", null, null, 0L, true, null, currency, false, false)
        runBlocking { AccountRepository.saveAccounts(arrayOf(cash)) }

        val list = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), FrameHostActivity::class.java).putExtra("key_bill_type", 5))
        ScreenHost.settle()
        ScreenHost.click("Lend")
        // The sheet: the person's name, then 4, 5 on the keypad.
        val name = list.findViewById<ImeEditText>(app.R.id.et_amount)
        assertTrue("the lend sheet did not open", name != null && name.isShown)
        name!!.setText("Eve")
        for (key in listOf("key_card5", "key_card6")) ScreenHost.click(key)
        ScreenHost.screenshot(File("target/start/lend-entry-sheet.png"))
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.contains("45") && it.contains("formula_text") })
        ScreenHost.click("range_label")
        ScreenHost.settle()
        // The save and the reload under the sheet run off the main thread: a moment more for them.
        Thread.sleep(300)
        ScreenHost.settle()

        val stored = runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().filter { it.lendBorrowPeople == "Eve" }
        }
        assertEquals(stored.toString(), 1, stored.size)
        assertEquals(5, stored.single().billType)
        assertEquals(45.0, stored.single().moneyNum.toDouble(), 0.001)
        assertTrue(stored.single().paidAmount > 0L)
        // A plain lend, not stored as a pre-order (column preOrder), so the pre-orders list leaves it out.
        assertFalse("the lend was stored as a pre-order", stored.single().includedInStats)

        ScreenHost.screenshot(File("target/start/lend-entry-test.png"))
        assertFalse(list.isFinishing)
        val texts = ScreenHost.screenTexts()
        assertFalse(texts.toString(), texts.any { it.endsWith("(#range_label)") })
        assertTrue(texts.toString(), texts.any { it == "Eve  (#card)" })
        assertTrue(texts.toString(), texts.any { it == "45.00  (#card)" })
    }
}
