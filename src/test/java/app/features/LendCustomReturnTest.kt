package app.features
import android.content.Intent
import app.ScreenHost
import app.TestSteps
import app.account.Bill
import app.binding.AppDatabase
import app.screens.FrameHostActivity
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

/**
 * Yan was lent 50. On her detail the user checks the bill, takes "Custom" and returns 70: the 20
 * over the loan is stored as returned more, and nothing is out any more. The detail shows 70 back
 * and 0.00 still out, and the lend list's lent total is 0.00, not a negative sum.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class LendOverpaidTest {
    @Test
    fun aReturnOverTheLoanLeavesNothingOut() {
        TestSteps.storePurseLends("Yan", Triple("50.00", "tickets", System.currentTimeMillis()))

        // The bill checked, the badge, "Custom", 7 0 on the keypad and OK.
        TestSteps.customReturnOfFirstBill(TestSteps.openLendDetail("Yan"))
        for (key in listOf("key_card9", "key_card14")) ScreenHost.click(key)
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.contains("70") && it.contains("formula_text") })
        TestSteps.confirmKeypadSheet()

        val stored = runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().single { it.billType == 5 && it.lendBorrowPeople == "Yan" }
        }
        assertEquals(70.0, stored.totalReturnMoneyNum.toDouble(), 0.001)
        assertEquals(20.0, stored.moreReturnMoneyNum.toDouble(), 0.001)
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it == "70.00  (#lend_borrow_detail_2_main_list)" })
        assertTrue(texts.toString(), texts.any { it == "0.00  (#lend_borrow_detail_2_tabs)" })

        // The lend list, opened again, counts nothing out for Yan.
        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), FrameHostActivity::class.java).putExtra("key_bill_type", 5))
        ScreenHost.settle()
        val again = ScreenHost.screenTexts()
        assertTrue(again.toString(), again.none { it.startsWith("-20.00") })
        assertTrue(again.toString(), again.any { it == "0.00  (#card)" })
    }
}
