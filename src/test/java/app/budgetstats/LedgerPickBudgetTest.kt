package app.budgetstats

import app.ScreenHost
import app.TestSteps
import app.backup.BudgetFirstCategory
import app.backup.BudgetSummary
import app.bill.ui2.BudgetPages
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The bill page's header "All ledgers" opens the ledger sheet; picking "Default ledger" puts
 * it in the header, and the budget carousel then shows that ledger's month budget (200, 8 spent).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LedgerPickBudgetTest {
    @Test
    fun pickingTheDefaultLedgerShowsItsBudget() {
        TestSteps.storeBills(TestSteps.plainBill(0, "8.00", "Food", "Lunch", 1L))
        runBlocking { BudgetPages.save(BudgetSummary(1L, BudgetPagesSteps.month, "200", emptyList<BudgetFirstCategory>())) }
        ScreenHost.start(ScreenHost.launcherIntent())
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        ScreenHost.click("All ledgers")
        ScreenHost.click("Default ledger")
        val total = "Budget " + BudgetPagesSteps.money(200.0)
        val texts = TestSteps.waitFor(total)
        assertTrue(texts.toString(), texts.any { it.startsWith("Default ledger  (#hint2)") })
        assertTrue(texts.toString(), texts.any { it.startsWith(total) && it.contains("Within budget " + BudgetPagesSteps.money(192.0)) })
    }
}
