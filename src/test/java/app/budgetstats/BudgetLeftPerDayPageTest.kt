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
 * While the month shown runs, the bill page's budget carousel has, after the budget's page,
 * what is left of the budget for each of the month's remaining days (today included).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BudgetLeftPerDayPageTest {
    @Test
    fun theLeftPerDayPageShowsWhatIsLeftForEachRemainingDay() {
        val pager = BudgetPagesSteps.startWithBudget()
        BudgetPagesSteps.swipe(pager, 1)
        val now = BudgetPagesSteps.now
        val daysLeft = CalendarUtils.diffDays(CalendarUtils.getMonthRangeByDate(now).second, now) + 1
        val left = money(250.0) + "  Daily " + money(250.0 / daysLeft)
        val texts = waitFor(left)
        ScreenHost.screenshot(File("target/start/budget-left-per-day-page.png"))
        assertTrue(texts.toString(), texts.any { it.startsWith(BudgetPagesSteps.month + " Within budget") })
        assertTrue(texts.toString(), texts.any { it.startsWith(left) && it.endsWith(if (daysLeft == 1) "1 day" else "$daysLeft days") })
    }
}
