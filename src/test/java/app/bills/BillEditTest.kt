package app.bills
import app.TestSteps
import android.content.Intent
import android.os.Bundle
import app.ScreenHost
import app.account.Bill
import app.account2.SessionRequest
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.binding.AppDatabase
import app.screens.FragmentCallbackActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The bill editor opened by its own start intent (a new expense in ledger 1, paid from an
 * account): the user types 12.5 on the keypad and taps OK; the bill is stored in the ledger's first
 * category with the account, and the editor closes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class BillEditTest {
    @Test
    fun aTypedAmountIsSavedAsAnExpense() {
        // The ledger's categories, as its categories screen stores them.
        runBlocking {
            SessionRequest().updateLedgerCategories(
                1L, listOf(BillFstCategoryUiState(0, "Food", listOf(BillSecCategoryUiState("Lunch", ""), BillSecCategoryUiState("Dinner", ""))))
            )
        }
        val walletId = TestSteps.storeWallet()

        val options = Bundle().apply {
            putLong("key_ledger_id", 1L)
            putInt("key_bill_type", 0)
            putLong("key_account_id", walletId)
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentCallbackActivity::class.java)
            .putExtra("key_fragment_bundle", options)
        val activity = ScreenHost.start(intent)
        ScreenHost.settle()
        ScreenHost.screenshot(File("target/start/bill-edit-open.png"))
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Food") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Lunch") })

        for (key in listOf("key_card1", "key_card2", "key_card13", "key_card6")) ScreenHost.click(key)
        ScreenHost.screenshot(File("target/start/bill-edit-test.png"))
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.contains("12.5") })
        ScreenHost.click("range_label")
        ScreenHost.settle()

        val saved = runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().filter { it.moneyNum == "12.5" }
        }
        assertEquals(saved.toString(), 1, saved.size)
        val bill = saved.single()
        assertEquals(0, bill.billType)
        assertEquals("Food", bill.firstCategory)
        assertEquals("Lunch", bill.secondCategory)
        assertEquals(walletId, bill.paidAmount)
        assertEquals(1L, bill.totalAmount)
        assertTrue("the editor stays open after saving", activity.isFinishing)
    }
}
