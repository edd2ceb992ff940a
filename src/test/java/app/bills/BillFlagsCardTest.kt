package app.bills
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.HorizontalScrollView
import app.R
import app.ScreenHost
import app.TestSteps
import app.screens.FragmentCallbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The bill editor's flags card: a new expense, the user scrolls the cards' row to the flags card and taps it, which lists "Counted in
 * income and expenses" and "Counted in budget" (both checked), unchecks "Counted in budget", taps OK,
 * types 12.5 and saves; the stored bill is left out of the budget and still counts in income and expense.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class BillFlagsCardTest {
    @Test
    fun anExpenseLeftOutOfTheBudgetFromTheFlagsCard() {
        TestSteps.storeFoodLunch()
        val walletId = TestSteps.storeWallet()
        val options = Bundle().apply {
            putLong("key_ledger_id", 1L)
            putInt("key_bill_type", 0)
            putLong("key_account_id", walletId)
        }
        val screen = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), FragmentCallbackActivity::class.java).putExtra("key_fragment_bundle", options))
        ScreenHost.settle()

        // The cards' row scrolls sideways: the user scrolls it to the flags card.
        val card = screen.findViewById<View>(R.id.flags_card)!!
        (card.parent.parent as HorizontalScrollView).scrollTo(card.left, 0)
        ScreenHost.settle()
        ScreenHost.click("flags_card")
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Counted in income and expenses") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Counted in budget") })
        TestSteps.pickInDialog("Counted in budget")
        ScreenHost.click("OK")

        for (key in listOf("key_card1", "key_card2", "key_card13", "key_card6")) ScreenHost.click(key)
        ScreenHost.click("range_label")
        val bill = TestSteps.billsAfterSave().single { it.moneyNum == "12.5" }
        assertEquals("in the budget", false, bill.repayAlert)
        assertEquals("in income and expense", true, bill.billDayInclude)
    }
}
