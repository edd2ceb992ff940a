package app.budgetstats
import android.content.Intent
import app.ScreenHost
import app.screens.HomeSelectActivity
import app.screens.HomeSelectCardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The category ranking drill-down, opened as a statistics page opens it (an intent to
 * HomeSelectCardActivity with "key_home_select_args"): the March expenses of Snacks, largest first,
 * with the expense and income sums on the bar; the Rank tab ranks its second categories with their
 * shares; a tap on a ranked category opens its bills (HomeSelectActivity).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CategoryRankTest {
    @Test
    fun theRankingShowsTheCategorysBillsAndShares() {
        StatsBills.store()
        val app = RuntimeEnvironment.getApplication()
        val activity = ScreenHost.start(
            Intent(app, HomeSelectCardActivity::class.java).putExtra("key_home_select_args", StatsBills.args("Snacks", ""))
        )
        var texts = ScreenHost.screenTexts()
        ScreenHost.screenshot(File("target/start/category-rank-test.png"))
        assertFalse(activity.isFinishing)
        // The bills: 50, 30, 20 (April's and the bus ride stay out); expenses 100, income 10.
        val bills = texts.filter { it.startsWith("Snacks / ") }
        assertEquals(texts.toString(), listOf("Snacks / Cake", "Snacks / Chips", "Snacks / Chips"), bills.map { it.substringBefore("  (#") })
        assertTrue(texts.toString(), texts.any { it.startsWith("100.00") })
        assertTrue(texts.toString(), texts.any { it.startsWith("10.00") })
        assertFalse(texts.toString(), texts.any { it.startsWith("70.00") || it.startsWith("Rides") })

        ScreenHost.click("Rank")
        texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Chips") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Cake") })
        assertEquals(texts.toString(), 2, texts.count { it.startsWith("50.0%") })

        ScreenHost.click("Cake")
        val next = shadowOf(app).nextStartedActivity
        assertEquals(HomeSelectActivity::class.java.name, next.component?.className)
        assertTrue(next.getStringExtra("key_home_select_args")!!.contains("Cake"))
    }
}
