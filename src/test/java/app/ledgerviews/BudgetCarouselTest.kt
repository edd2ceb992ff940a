package app.ledgerviews

import app.TestSteps.waitFor
import app.ScreenHost
import app.account.Bill
import app.account.LiteInstallment
import app.account2.CurrencyRepository
import app.backup.BudgetFirstCategory
import app.backup.BudgetSummary
import app.bill.ui2.BudgetPages
import app.binding.AppDatabase
import app.sync.insertBills
import app.calendar.util.CalendarUtils
import app.screens.FragmentHostActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * J31: the bill page's budget carousel shows the budget of the month shown (its total and what is
 * left after the month's expenses); a tap on it opens that budget on the budget page
 * (FragmentHostActivity with key_ledger_id and key_date_time).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BudgetCarouselTest {
    @Test
    fun theCarouselShowsTheMonthsBudgetAndOpensIt() {
        val now = System.currentTimeMillis()
        val month = CalendarUtils.formatYearMonth(now, null)
        val bill = Bill(
            0L, 0, true, 0, now, CurrencyRepository.standardCurrency, "50.00", null, "Food", "Lunch", "", null, 1L, 0L, 0L, 0L,
            "", "", "", "", "", "", false, true, true, false, "", 0L, 0, "", 0L,
            LiteInstallment(false, false, 31), 0L, ""
        )
        runBlocking {
            AppDatabase.getInstance().billDao().insertBills(listOf(bill))
            // The bill page starts on every ledger (0), whose budget counts the bills of all ledgers.
            BudgetPages.save(BudgetSummary(0L, month, "300", emptyList<BudgetFirstCategory>()))
        }

        val main = ScreenHost.start(ScreenHost.launcherIntent())
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        val texts = waitFor("Budget $ 300")
        val png = File("target/start/budget-carousel-test.png")
        ScreenHost.screenshot(png)
        assertTrue(png.length() > 0)
        assertTrue(texts.toString(), texts.any { it.startsWith(month) })
        assertTrue(texts.toString(), texts.any { it.startsWith("Budget $ 300") && it.contains("Within budget $ 250") })

        ScreenHost.click(texts.first { it.startsWith("Budget $ 300") }.substringBefore("  (#"))
        val intent = shadowOf(main).nextStartedActivity
        assertNotNull("the budget page was not opened", intent)
        assertEquals(FragmentHostActivity::class.java.name, intent.component?.className)
        assertEquals(month, intent.getStringExtra("key_date_time"))
        ScreenHost.start(intent)
        val page = waitFor("Spent 50.00")
        assertTrue(page.toString(), page.any { it.startsWith("Spent 50.00") })
        assertTrue(page.toString(), page.any { it.startsWith("Within budget 250.00") })
    }
}
