package app.accounts
import android.content.Intent
import android.view.View
import app.R
import app.ScreenHost
import app.account.Account2
import app.account.Bill
import app.account.LimitSettings
import app.account.LiteInstallment
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.db.schema.Name
import app.screens.BillDetailActivity
import app.sync.insertBills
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
 * From the bill detail: a stored repayment of 200 from the purse to the card (its two linked
 * bills, bill month 2026-11) opened in its detail; the edit button opens the repayment sheet filled
 * with it (the amount, both accounts, the month); the user types 250 and confirms. The same two
 * bills (no new ones) now hold 250, with their link, accounts and month kept.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class CreditRepayEditTest {
    @Test
    fun aStoredRepaymentIsEditedFromItsDetail() {
        val currency = CurrencyRepository.standardCurrency
        val card = Account2(0L, 3, 0L, Name("", "Visa"), "bkic_cash", null, null, 0L, true, LimitSettings(), currency, false, false)
        val purse = Account2(0L, 0, 0L, Name("", "Purse"), "bkic_cash", null, null, 0L, true, null, currency, false, false)
        val (cardId, purseId) = runBlocking { AccountRepository.saveAccounts(arrayOf(card, purse)) }
        val link = "trans_bill_link_test"
        fun half(accountId: Long) = Bill(
            0L, 0, false, 11, System.currentTimeMillis(), currency, "200", null, "", "", "", null, 1L, accountId, purseId, cardId,
            link, "", "", "", "", "", false, true, true, false, "2026-11", 0L, 0, "", 0L,
            LiteInstallment(false, false, 31), 0L, ""
        )
        runBlocking { AppDatabase.getInstance().billDao().insertBills(listOf(half(cardId), half(purseId))) }
        fun stored() = runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().filter { it.billType == 11 }
        }
        val before = stored().associate { it.paidAmount to it.billId }

        val detail = ScreenHost.start(
            Intent(RuntimeEnvironment.getApplication(), BillDetailActivity::class.java).putExtra("key_bill_id", before.getValue(cardId))
        )
        ScreenHost.settle()
        ScreenHost.click("first_text_card")
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.contains("200") && it.endsWith("(#formula_text)") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Visa") && it.endsWith("(#tv_curr)") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Purse") && it.endsWith("(#second_account_card)") })
        assertTrue(texts.toString(), texts.any { it.contains("2026-11") && it.endsWith("(#label_card)") })

        // AC, then 2, 5, 0, and OK.
        for (key in listOf("key_card16", "key_card2", "key_card6", "key_card14")) ScreenHost.click(key)
        ScreenHost.screenshot(File("target/start/credit-repay-edit.png"))
        ScreenHost.click("range_label")
        for (i in 0 until 30) {
            ScreenHost.settle()
            Thread.sleep(100)
            if (stored().all { it.moneyNum == "250" }) break
        }

        val after = stored()
        assertEquals(after.toString(), 2, after.size)
        assertEquals(before, after.associate { it.paidAmount to it.billId })
        for (bill in after) {
            assertEquals(250.0, bill.moneyNum.toDouble(), 0.001)
            assertEquals(link, bill.billLink)
            assertEquals(purseId, bill.dueAmount)
            assertEquals(cardId, bill.expectedAmount)
            assertEquals("2026-11", bill.creditDuration)
        }
    }
}
