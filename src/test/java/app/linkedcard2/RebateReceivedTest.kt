package app.linkedcard2

import android.view.View
import android.widget.EditText
import app.R
import app.ScreenHost
import app.TestSteps
import app.account2.SessionRequest
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.dialog.EditValueDialog
import app.savings.Rebates
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The rebate card's dialog (EditValueDialog): its "Received" tab makes the amount editable; a
 * typed 3 is kept, shown on the card, and saved with the expense as a received rebate bill.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RebateReceivedTest {
    @Test
    fun aReceivedRebateTypedInTheDialogIsSavedWithTheExpense() {
        runBlocking {
            SessionRequest().updateLedgerCategories(1L, listOf(BillFstCategoryUiState(0, "Food", listOf(BillSecCategoryUiState("Lunch", "")))))
        }
        val cashbackId = Rebates.store()
        TestSteps.openEditorOnNewWallet()
        for (key in listOf("key_card2", "key_card2")) ScreenHost.click(key)
        val card = ScreenHost.windows().first().findViewById<View>(R.id.linked_bill_card)!!
        (card.parent.parent as View).scrollTo(card.left, 0)
        ScreenHost.settle()
        ScreenHost.click("linked_bill_card")
        TestSteps.waitFor("Card cashback")
        val dialog = ShadowDialog.getLatestDialog() as EditValueDialog
        val input = dialog.findViewById<EditText>(R.id.input)!!
        assertEquals(false, input.isEnabled)

        ScreenHost.click("Received")
        assertEquals(1, dialog.findViewById<TabLayout>(R.id.amount_edit_tabs)!!.selectedTabPosition)
        assertTrue(input.isEnabled)
        input.setText("3")
        dialog.onBackPressed()
        ScreenHost.settle()
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Rebate: 3") && it.endsWith("(#linked_bill_card)") })

        ScreenHost.click("range_label")
        TestSteps.waitFor { TestSteps.storedBills().any { it.moneyNum == "22" } }
        val bills = TestSteps.storedBills()
        val expense = bills.single { it.moneyNum == "22" }
        val rebate = bills.single { it.rebateLink == "rebate_bill_link_${expense.billId}" }
        assertEquals(listOf<Any>(cashbackId, "3", 20), listOf<Any>(rebate.rebateAmount, rebate.moneyNum, rebate.billType))
    }
}
