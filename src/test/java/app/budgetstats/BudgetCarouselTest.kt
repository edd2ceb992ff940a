package app.budgetstats
import app.TestSteps.waitFor
import app.ScreenHost
import app.screens.FragmentHostActivity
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
 * The bill page's budget carousel shows the budget of the month shown (its total and what is
 * left after the month's expenses); a tap on it opens that budget on the budget page
 * (FragmentHostActivity with key_ledger_id and key_date_time).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BudgetCarouselTest {
    @Test
    fun theCarouselShowsTheMonthsBudgetAndOpensIt() {
        val month = BudgetPagesSteps.month
        val main = BudgetPagesSteps.startAppWithBudget()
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
