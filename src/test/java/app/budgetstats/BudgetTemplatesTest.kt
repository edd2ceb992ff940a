package app.budgetstats
import android.content.Intent
import app.ScreenHost
import app.TestSteps
import app.account.Bill
import app.account.LiteInstallment
import app.account2.CurrencyRepository
import app.screens.FragmentHostActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The budget page (the function menu's Budget: this month, every ledger) counts no bill template as spent. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BudgetTemplatesTest {
    @Test
    fun aTemplateIsNotSpent() {
        fun bill(template: Int, money: String) = Bill(
            0L, template, false, 0, System.currentTimeMillis(), CurrencyRepository.standardCurrency, money, null, "Groceries", "Market", "",
            null, 1L, 0L, 0L, 0L, "", "", "", "", "", "", false, true, true, false, "", 0L, 0, "", 0L, LiteInstallment(false, false, 31), 0L, ""
        )
        TestSteps.storeBills(bill(0, "30.00"), bill(1, "40.00"))
        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity::class.java))
        val texts = TestSteps.waitFor("Spent 30.00")
        assertTrue(texts.toString(), texts.any { it.startsWith("Spent 30.00") })
    }
}
