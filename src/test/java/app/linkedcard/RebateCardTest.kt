package app.linkedcard

import android.view.View
import android.widget.EditText
import app.R
import app.ScreenHost
import app.TestSteps
import app.account2.SessionRequest
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.dialog.EditValueDialog as AmountEditDialog
import app.savings.Rebates
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The bill editor's rebate card: on a 12 expense it opens the rebate dialog on the first rebate
 * ("Card cashback", 5% of each bill), estimated at 0.6; closed, the card shows the rebate, and the
 * saved expense brings its rebate bill, linked to it, into that rebate.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RebateCardTest {
    @Test
    fun theRebateEstimatedOnTheCardIsSavedLinkedToTheExpense() {
        runBlocking {
            SessionRequest().updateLedgerCategories(
                1L, listOf(BillFstCategoryUiState(0, "Food", listOf(BillSecCategoryUiState("Lunch", ""))))
            )
        }
        val cashbackId = Rebates.store()
        TestSteps.openEditorOnNewWallet()
        for (key in listOf("key_card1", "key_card2")) ScreenHost.click(key)

        // The keypad's option row scrolls sideways to the rebate card, as a swipe does.
        val card = ScreenHost.windows().first().findViewById<View>(R.id.linked_bill_card)!!
        (card.parent.parent as View).scrollTo(card.left, 0)
        ScreenHost.settle()
        ScreenHost.click("linked_bill_card")
        val texts = TestSteps.waitFor("Card cashback")
        assertTrue(texts.toString(), texts.any { it.startsWith("Card cashback") && it.endsWith("(#tab_row)") })
        val dialog = ShadowDialog.getLatestDialog() as AmountEditDialog
        assertEquals("0.6", dialog.findViewById<EditText>(R.id.input)!!.text.toString())
        ScreenHost.screenshot(File("target/start/linkedcard-rebate-dialog.png"))
        dialog.onBackPressed()
        ScreenHost.settle()
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Rebate: 0.6") && it.endsWith("(#linked_bill_card)") })

        ScreenHost.click("range_label")
        TestSteps.waitFor { TestSteps.storedBills().any { it.moneyNum == "12" } }
        val bills = TestSteps.storedBills()
        val expense = bills.single { it.moneyNum == "12" }
        val rebate = bills.single { it.rebateLink == "rebate_bill_link_${expense.billId}" }
        assertEquals(listOf<Any>(cashbackId, "0.6", 18), listOf<Any>(rebate.rebateAmount, rebate.moneyNum, rebate.billType))
    }
}
