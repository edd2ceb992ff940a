package app.budgetstats
import android.content.Intent
import app.ScreenHost
import app.screens.HomeSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The bills of a chosen category and period, opened as the ranking opens it (an intent to
 * HomeSelectActivity with "key_home_select_args" for Snacks in March): its title names the page
 * and the category, it lists the category's expenses, newest first, a tap on "Income" adds the category's
 * income to them, a second tap leaves the income alone.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CategoryBillsTest {
    @Test
    fun theScreenListsTheCategorysBillsOfThePeriod() {
        StatsBills.store()
        val app = RuntimeEnvironment.getApplication()
        val activity = ScreenHost.start(
            Intent(app, HomeSelectActivity::class.java).putExtra("key_home_select_args", StatsBills.args("Snacks", "", "Expense"))
        )
        var texts = ScreenHost.screenTexts()
        ScreenHost.screenshot(File("target/start/category-bills-test.png"))
        assertFalse(activity.isFinishing)
        assertTrue(texts.toString(), texts.any { it.startsWith("Expense-Snacks") })
        assertTrue(texts.toString(), texts.any { it.startsWith("2026-03-01") })
        // Newest first: the cake of the 12th, the chips of the 9th and of the 3rd.
        val dates = texts.filter { it.startsWith("2026-03-") && !it.startsWith("2026-03-01") }.map { it.substringBefore("  (#") }
        assertEquals(texts.toString(), listOf("2026-03-12", "2026-03-09", "2026-03-03"), dates)
        assertFalse(texts.toString(), texts.any { it.startsWith("Snacks / Refund") })

        ScreenHost.click("Income")
        texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Snacks / Refund") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Snacks / Cake") })
        assertTrue(texts.toString(), texts.any { it.startsWith("110.00  (#count_text)") })

        ScreenHost.click("Income")
        texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Snacks / Refund") })
        assertFalse(texts.toString(), texts.any { it.startsWith("Snacks / Cake") })
    }
}
