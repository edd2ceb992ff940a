package app.bills
import android.content.Intent
import app.ScreenHost
import app.TestSteps
import app.account.Account2
import app.account.Bill
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.bill.db.BillEditQueries
import app.binding.AppDatabase
import app.db.schema.Name
import app.screens.BillDetailActivity
import app.sync.insertBills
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
 * Edit: a stored bill's detail screen, its edit button: the editor opens over the detail
 * with the bill's amount and note; the user clears the amount, types 31 and taps OK. The same bill
 * is stored with the new amount and keeps its tag, and the detail shows it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class BillEditOfDetailTest {
    @Test
    fun anEditedBillKeepsItsIdAndTakesTheNewAmount() {
        TestSteps.storeFoodLunch()
        val currency = CurrencyRepository.standardCurrency
        val card = Account2(0L, 0, 0L, Name("", "Lunch card"), "bkic_cash", null, null, 0L, true, null, currency, false, false)
        val cardId = runBlocking { AccountRepository.saveAccounts(arrayOf(card)) }.single()
        val bill = Bill(
            0L, 0, false, 0, System.currentTimeMillis(), currency, "23.40", null, "Food", "Lunch", "soup with Bo", null, 1L, cardId, 0L, 0L,
            "", "", "", "", "", true, true, false, "", 0, "", 0L, "", 0, 0
        )
        runBlocking { AppDatabase.getInstance().billDao().insertBills(listOf(bill)) }
        val billId = bill.billId
        assertTrue(billId > 0)
        // A tag on the bill, as the tag screens store it.
        runBlocking {
            BillEditQueries.write(listOf("INSERT OR REPLACE INTO Tag (id, defNameResKey, customName) VALUES ('t_trip', '', 'Trip')" to emptyList()))
            BillEditQueries.setBillTags(billId, listOf("t_trip"))
        }

        val detail = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), BillDetailActivity::class.java).putExtra("key_bill_id", billId))
        ScreenHost.settle()
        ScreenHost.click("first_text_card")
        ScreenHost.settle()
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.contains("23.4") && it.contains("formula_text") })
        assertTrue(texts.toString(), texts.any { it.startsWith("soup with Bo") })
        // The tag card (in the scrolling row of cards) names the bill's tag.
        assertEquals("Trip", detail.findViewById<app.ui3.CardTextView>(app.R.id.tags_card)!!.text.toString())
        for (key in listOf("key_card16", "key_card3", "key_card1")) ScreenHost.click(key)
        ScreenHost.screenshot(File("target/start/bill-edit-of-detail-test.png"))
        ScreenHost.click("range_label")
        ScreenHost.settle()

        val stored = runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().filter { it.note == "soup with Bo" }
        }
        assertEquals(stored.toString(), 1, stored.size)
        assertEquals(billId, stored.single().billId)
        assertEquals("31", stored.single().moneyNum)
        assertEquals(cardId, stored.single().paidAmount)
        assertEquals(listOf("t_trip"), runBlocking { BillEditQueries.billTags(billId) })
        assertFalse(detail.isFinishing)
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.contains("31") && !it.contains("formula_text") })
    }

    /** The edited expense's Income tab shows the ledger's income categories (the tabs no longer heard their taps). */
    @Test
    fun theIncomeTabOfAnEditedExpenseShowsIncomeCategories() {
        TestSteps.storeFoodLunch()
        runBlocking {
            app.account2.SessionRequest().updateLedgerCategories(1L, listOf(
                app.bill2.BillFstCategoryUiState(0, "Food", listOf(app.bill2.BillSecCategoryUiState("Lunch", ""))),
                app.bill2.BillFstCategoryUiState(1, "Salary", emptyList<app.bill2.BillSecCategoryUiState>())))
        }
        val currency = CurrencyRepository.standardCurrency
        val bill = Bill(
            0L, 0, false, 0, System.currentTimeMillis(), currency, "23.40", null, "Food", "Lunch", "soup with Bo", null, 1L, 0L, 0L, 0L,
            "", "", "", "", "", true, true, false, "", 0, "", 0L, "", 0, 0
        )
        runBlocking { AppDatabase.getInstance().billDao().insertBills(listOf(bill)) }
        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), BillDetailActivity::class.java).putExtra("key_bill_id", bill.billId))
        ScreenHost.settle()
        ScreenHost.click("first_text_card")
        ScreenHost.settle()
        ScreenHost.click("Income")
        ScreenHost.settle()
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Salary") })
        assertFalse(texts.toString(), texts.any { it.startsWith("Food, Lunch") })
    }
}
