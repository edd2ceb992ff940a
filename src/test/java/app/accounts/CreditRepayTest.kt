package app.accounts
import app.TestSteps.openAccountDetail
import android.app.AlertDialog as PlatformAlertDialog
import androidx.appcompat.app.AlertDialog
import app.ScreenHost
import app.account.Account2
import app.account.Bill
import app.account.LimitSettings
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.db.schema.Name
import app.launch.MainActivity
import app.screens.AccountDetailActivity
import app.sync.insertBills
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * A credit card account owing 500 (a 500 expense on it) and a purse, opened from the assets tab;
 * on the card's detail the user taps "Repay", the sheet shows what is owed, the user types 200,
 * picks the purse as the paying account and taps the repay key. Two linked repayment bills are
 * stored (200 out of the purse, 200 into the card, with the bill month), the sheet closes and the
 * detail shows the card owing 300.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class CreditRepayTest {
    @Test
    fun aRepaymentFromThePurseLowersWhatTheCardOwes() {
        // The app started (its start steps, the data migrations among them, have run), then the
        // accounts stored as the account form stores them.
        val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        ScreenHost.click("Agree")
        ScreenHost.settle()
        val currency = CurrencyRepository.standardCurrency
        val card = Account2(0L, 3, 0L, Name("", "Visa"), "bkic_cash", null, null, 0L, true, LimitSettings(), currency, false, false)
        val purse = Account2(0L, 0, 0L, Name("", "Purse"), "bkic_cash", null, null, 0L, true, null, currency, false, false)
        val (cardId, purseId) = runBlocking { AccountRepository.saveAccounts(arrayOf(card, purse)) }
        val spent = Bill(
            0L, 0, true, 0, System.currentTimeMillis(), currency, "500.00", null, "food", "", "", null, 1L, cardId, 0L, 0L,
            "", "", "", "", "", true, true, false, "", 0, "", 0L, "", 0, 0
        )
        runBlocking { AppDatabase.getInstance().billDao().insertBills(listOf(spent)) }

        // The assets tab, as a user reaches it, and a click on the card's row.
        val detail = openAccountDetail(main, "Visa")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.contains("500") && it.endsWith("(#detail_balance)") })

        // The card's "Repay" button opens the repayment sheet, which offers what is owed.
        ScreenHost.click("detail_shadow_end")
        ScreenHost.settle()
        var texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("500") && it.endsWith("(#total_view)") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Repay") && it.endsWith("(#range_label)") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Visa") && it.endsWith("(#tv_curr)") })

        // 2, 0, 0 on the keypad; the purse as the paying account.
        for (key in listOf("key_card2", "key_card14", "key_card14")) ScreenHost.click(key)
        ScreenHost.click("second_account_card")
        val accounts = ShadowDialog.getLatestDialog()
        assertNotNull("the paying account card opened no list", accounts)
        val list = (accounts as? AlertDialog)?.listView ?: (accounts as PlatformAlertDialog).listView
        val purseRow = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == "Purse" }
        list.performItemClick(list.getChildAt(purseRow), purseRow, 0L)
        ScreenHost.settle()
        texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.contains("200") && it.endsWith("(#formula_text)") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Purse") && it.endsWith("(#second_account_card)") })
        ScreenHost.screenshot(File("target/start/credit-repay-sheet.png"))
        ScreenHost.click("range_label")
        // The save and the reload under the sheet run off the main thread: a moment more for them.
        Thread.sleep(300)
        ScreenHost.settle()

        val stored = runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().filter { it.billType == 11 }
        }
        assertEquals(stored.toString(), 2, stored.size)
        val into = stored.single { it.paidAmount == cardId }
        val out = stored.single { it.paidAmount == purseId }
        assertEquals(200.0, into.moneyNum.toDouble(), 0.001)
        assertEquals(200.0, out.moneyNum.toDouble(), 0.001)
        assertEquals(into.billLink, out.billLink)
        assertTrue(into.billLink.isNotEmpty())
        for (bill in stored) {
            assertEquals(purseId, bill.dueAmount)
            assertEquals(cardId, bill.expectedAmount)
            assertTrue(bill.creditDuration, bill.creditDuration.matches(Regex("\\d{4}-\\d{2}")))
        }
        assertTrue(into.netAmount() > 0.0 && out.netAmount() < 0.0)

        // The sheet is gone and the card's detail shows what it owes now.
        assertFalse(detail.isFinishing)
        ScreenHost.screenshot(File("target/start/credit-repay-test.png"))
        texts = ScreenHost.screenTexts()
        assertFalse(texts.toString(), texts.any { it.endsWith("(#total_view)") })
        assertTrue(texts.toString(), texts.any { it.contains("300") && it.endsWith("(#detail_balance)") })
    }
}
