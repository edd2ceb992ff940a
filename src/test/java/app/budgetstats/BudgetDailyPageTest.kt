package app.budgetstats
import app.ScreenHost
import app.TestSteps.waitFor
import app.budgetstats.BudgetPagesSteps.money
import app.calendar.util.CalendarUtils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * While the month shown runs, the bill page's budget carousel has, before the budget's page,
 * the day's page: the month's budget spread over its days against what today spent.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BudgetDailyPageTest {
    @Test
    fun theDailyPageShowsTheDaysBudgetAgainstTodaysSpending() {
        val pager = BudgetPagesSteps.startWithBudget()
        BudgetPagesSteps.swipe(pager, -1)
        val daily = 300.0 / CalendarUtils.getDaysInMonthRange(BudgetPagesSteps.now)
        val texts = waitFor("Budget " + money(daily))
        ScreenHost.screenshot(File("target/start/budget-daily-page.png"))
        assertTrue(texts.toString(), texts.any { it.startsWith("Daily") })
        // Today's 50 is more than the day's share of 300.
        assertTrue(texts.toString(), texts.any { it.startsWith("Budget " + money(daily)) && it.contains("Over budget " + money(50.0 - daily)) })
    }
}
