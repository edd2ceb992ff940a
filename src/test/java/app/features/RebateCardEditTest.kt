package app.features
import android.content.Intent
import android.widget.EditText
import app.R
import app.ScreenHost
import app.TestSteps
import app.account.Bill
import app.account.LiteInstallment
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.dialog.EditValueDialog as AmountEditDialog
import app.screens.BillDetailActivity
import app.sync.insertBills
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * A stored expense with a received rebate of 2: its detail's edit button opens the editor, whose
 * rebate card shows the rebate; the card's dialog opens on "Received" with 2; "No rebate" clears
 * the card, and OK stores the expense without its rebate bill.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RebateCardEditTest {
    @Test
    fun anEditedExpenseShowsItsRebateAndNoRebateRemovesIt() {
        TestSteps.storeFoodLunch()
        val cashbackId = Rebates.store()
        val walletId = TestSteps.storeWallet()
        val currency = CurrencyRepository.standardCurrency
        fun bill(type: Int, money: String, sec: String, rebateId: Long, rebateLink: String) = Bill(
            0L, 0, false, type, System.currentTimeMillis(), currency, money, null, if (type == 0) "Food" else "", sec, "", null,
            1L, walletId, 0L, 0L, "", "", "", "", "", "", false, true, true, false, "", 0L, 0, "", 0L,
            LiteInstallment(false, false, 31), rebateId, rebateLink
        )
        val expense = bill(0, "40", "Lunch", 0L, "")
        runBlocking { AppDatabase.getInstance().billDao().insertBills(listOf(expense)) }
        runBlocking { AppDatabase.getInstance().billDao().insertBills(listOf(bill(20, "2", "Card cashback", cashbackId, "rebate_bill_link_${expense.billId}"))) }

        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), BillDetailActivity::class.java).putExtra("key_bill_id", expense.billId))
        ScreenHost.click("first_text_card")
        // The keypad's option row scrolls sideways to the rebate card, as a swipe does.
        TestSteps.scrollToRebateCard(ScreenHost.windows().last())
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Rebate: 2") && it.endsWith("(#linked_bill_card)") })

        ScreenHost.click("linked_bill_card")
        TestSteps.waitFor("Card cashback")
        val dialog = ShadowDialog.getLatestDialog() as AmountEditDialog
        assertEquals(1, dialog.findViewById<TabLayout>(R.id.amount_edit_tabs)!!.selectedTabPosition)
        assertEquals("2", dialog.findViewById<EditText>(R.id.input)!!.text.toString())
        ScreenHost.click("No rebate")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it == "Rebate  (#linked_bill_card)" })

        ScreenHost.click("range_label")
        TestSteps.waitFor { TestSteps.storedBills().none { it.rebateLink == "rebate_bill_link_${expense.billId}" } }
        val bills = TestSteps.storedBills()
        assertEquals(listOf("40"), bills.filter { it.billId == expense.billId }.map { it.moneyNum })
        assertTrue(bills.toString(), bills.none { it.rebateLink == "rebate_bill_link_${expense.billId}" })
    }
}
