package app.bills
import app.TestSteps
import app.TestSteps.storedBills
import android.content.Intent
import android.view.View
import app.R
import app.ScreenHost
import app.screens.OrderListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The batch button's index 6: on the batch-edit screen the user checks an expense and an
 * income, taps the batch button, picks "Counting" and "Not counted in expenses";
 * after OK the checked expense no longer counts in income and expense, while the checked income
 * and the unchecked expense still do, and all keep their budget flag.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
class BatchCountingTest {
    @Test
    fun checkedExpensesLeaveIncomeAndExpense() {
        TestSteps.storeWalletBills()

        val screen = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), OrderListActivity::class.java))
        ScreenHost.settle()
        ScreenHost.click("travel · train")
        ScreenHost.click("salary · pay")
        ScreenHost.click("export_button")
        TestSteps.pickInDialog("Counting")
        TestSteps.pickInDialog("Not counted in expenses")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any {
            it.startsWith("Change Counting to Not counted in expenses for the selected bills?")
        })
        ScreenHost.click("OK")
        TestSteps.waitFor { storedBills().any { it.note == "train" && !it.billDayInclude } }
        val stored = storedBills()
        assertEquals(false, stored.single { it.note == "train" }.billDayInclude)
        assertEquals(true, stored.single { it.note == "pay" }.billDayInclude)
        assertEquals(true, stored.single { it.note == "coffee" }.billDayInclude)
        assertTrue(stored.all { it.repayAlert })
    }
}
