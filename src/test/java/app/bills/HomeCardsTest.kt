package app.bills
import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.putBoolean
import app.privacy.AppBootstrap
import app.launch.MainActivity
import app.ui3.DualChoiceLayout
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The bill page's Expense and Income cards show the sums of the page's month: bills stored through
 * the app's DAO (4.50 and 60.00 spent, 900.00 earned) give 64.50 and 900.00 on the cards.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeCardsTest {
    @Test
    fun theExpenseAndIncomeCardsShowTheMonthsSums() {
        runBlocking { dataStore.putBoolean(AppBootstrap.KEY_PRIVACY_AGREED, true) }
        TestSteps.storeWalletBills()
        val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        TestSteps.waitFor { (main.findViewById<DualChoiceLayout>(app.R.id.dual_choice)!!.views.firstLabel as TextView).text.contains("64.5") }
        val cards = main.findViewById<DualChoiceLayout>(app.R.id.dual_choice)!!
        val expense = (cards.views.firstLabel as TextView).text.toString()
        val income = (cards.views.secondLabel as TextView).text.toString()
        assertTrue(expense, expense.contains("64.5") && !expense.contains("+") && !expense.contains("-"))
        assertTrue(income, income.contains("900"))
        val texts = ScreenHost.screenTexts()
        assertTrue("$texts", texts.any { it.contains("64.5") } && texts.any { it.contains("900") })
        assertEquals("Expense", (cards.views.firstValueText as TextView).text.toString())
    }
}
