package app.bills
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.R
import app.ScreenHost
import app.TestSteps.storedBills
import app.account.Account2
import app.account.Bill
import app.account.LimitSettings
import app.account.LiteInstallment
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.bill.ui2.BillEditFragment
import app.bill.ui2.CreditRepayArgs
import app.calendar.util.ViewUtils
import app.db.schema.Name
import app.screens.AccountDetailActivity
import app.screens.BillDetailActivity
import app.screens.FragmentCallbackActivity
import app.sync.insertBills
import app.ui3.CardTextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Calendar

/**
 * The keypad's account card (#tv_curr): with no account stored it asks for one (not "null"); on the
 * credit repayment sheet a passed day is the new repayment's day, and a stored repayment's card
 * stays on its credit account.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class KeypadAccountCardTest {
    private fun cardAccount(): Long {
        val card = Account2(0L, 3, 0L, Name("", "Visa"), "bkic_cash", null, null, 0L, true, LimitSettings(), CurrencyRepository.standardCurrency, false, false)
        return runBlocking { AccountRepository.saveAccounts(arrayOf(card)) }.single()
    }

    /** The bill editor for a new expense with no account stored: the account card asks for one. */
    @Test
    fun withNoAccountTheCardAsksForOne() {
        val options = Bundle().apply {
            putLong("key_ledger_id", 1L)
            putInt("key_bill_type", 0)
        }
        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), FragmentCallbackActivity::class.java).putExtra("key_fragment_bundle", options))
        ScreenHost.settle()
        val texts = ScreenHost.screenTexts()
        ScreenHost.screenshot(File("target/start/review-empty-account-card.png"))
        assertTrue(texts.toString(), "Choose account  (#tv_curr)" in texts)
        assertFalse(texts.toString(), texts.any { it.startsWith("null") })
    }

    /** A new repayment opened for 5 March 2026 (key_select_time) shows that day and is stored on it. */
    @Test
    fun aNewRepaymentStartsOnThePassedDay() {
        val cardId = cardAccount()
        val day = Calendar.getInstance().apply { clear(); set(2026, Calendar.MARCH, 5, 10, 30) }.timeInMillis
        val detail = ScreenHost.start(
            Intent(RuntimeEnvironment.getApplication(), AccountDetailActivity::class.java).putExtra("key_account_id", cardId)
        ) as AccountDetailActivity
        ScreenHost.settle()
        ViewUtils.showFragment(BillEditFragment(), detail, 2131296676, true, false, true) { args: Bundle ->
            CreditRepayArgs(detail, cardId).invoke(args)
            args.putLong("key_select_time", day)
        }
        ScreenHost.settle()
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), "2026\n03-05  (#date_card)" in texts)

        for (key in listOf("key_card2", "key_card14", "key_card14")) ScreenHost.click(key)
        ScreenHost.click("range_label")
        var stored = emptyList<Bill>()
        for (i in 0 until 30) {
            ScreenHost.settle()
            Thread.sleep(100)
            stored = storedBills().filter { it.billType == 11 && it.paidAmount == cardId }
            if (stored.isNotEmpty()) break
        }
        assertEquals(stored.toString(), 1, stored.size)
        assertEquals(day, stored.single().createdAt)
    }

    /** A stored repayment opened from its detail: the account card stays on the credit account. */
    @Test
    fun aStoredRepaymentKeepsItsCard() {
        val cardId = cardAccount()
        val currency = CurrencyRepository.standardCurrency
        val repaid = Bill(
            0L, 0, false, 11, System.currentTimeMillis(), currency, "200", null, "", "", "", null, 1L, cardId, 0L, cardId,
            "", "", "", "", "", "", false, true, true, false, "2026-11", 0L, 0, "", 0L,
            LiteInstallment(false, false, 31), 0L, ""
        )
        runBlocking { AppDatabase.getInstance().billDao().insertBills(listOf(repaid)) }
        val billId = storedBills().single { it.billType == 11 && it.paidAmount == cardId }.billId
        val detail = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), BillDetailActivity::class.java).putExtra("key_bill_id", billId))
        ScreenHost.settle()
        ScreenHost.click("first_text_card")
        ScreenHost.settle()
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Visa") && it.endsWith("(#tv_curr)") })

        val card = detail.findViewById<CardTextView>(R.id.tv_curr)!!
        assertFalse(card.isEnabled)
        val before = ShadowDialog.getLatestDialog()
        ScreenHost.click("tv_curr")
        ScreenHost.settle()
        assertSame(before, ShadowDialog.getLatestDialog())
    }
}
