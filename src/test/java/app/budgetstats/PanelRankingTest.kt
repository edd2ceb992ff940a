package app.budgetstats
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ScreenHost
import app.TestSteps
import app.screens.HomeSelectActivity
import app.screens.HomeSelectCardActivity
import app.ui3.StatsSummaryView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The bill page's statistics panel opens the category ranking from its "Ranking" row (on
 * the Income side: the income bills, not the expenses), and a category's or an account's bills from its row.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class PanelRankingTest {
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The bill page's panel with two expenses (one of a Wallet) and an income stored; the tap of a text of it. */
    private fun panel(): (String) -> Unit {
        TestSteps.storeBills(
            TestSteps.plainBill(0, "5.00", "Lunchqa", "soup", TestSteps.storeWallet()),
            TestSteps.plainBill(0, "8.00", "Taxiqa", "ride", 0L),
            TestSteps.plainBill(1, "70.00", "Bonusqa", "prize", 0L),
        )
        val main = ScreenHost.start(ScreenHost.launcherIntent())
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        ScreenHost.settle()
        val panel = all(main.window.decorView).filterIsInstance<StatsSummaryView>().single { it.isShown }
        return { text ->
            TestSteps.waitFor { all(panel).any { it is TextView && it.text.toString() == text } }
            var view = all(panel).first { it is TextView && it.text.toString() == text }
            while (!view.isClickable) view = view.parent as View
            view.performClick()
            TestSteps.waitForTheStore()
        }
    }

    private fun opened(screen: Class<*>): List<String> {
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(screen.name, next.component?.className)
        ScreenHost.start(next)
        return ScreenHost.screenTexts()
    }

    @Test
    fun theRankingRowOpensTheRankingOfTheShownSide() {
        val tap = panel()
        tap("Income")
        tap("Ranking")
        val texts = opened(HomeSelectCardActivity::class.java)
        assertTrue(texts.toString(), texts.any { it.contains("Bonusqa") })
        assertFalse(texts.toString(), texts.any { it.contains("Lunchqa") })
    }

    /** A category row of the panel opens that category's bills, an account row that account's. */
    @Test
    fun aCategoryRowOpensItsBills() {
        panel()("Taxiqa")
        val texts = opened(HomeSelectActivity::class.java)
        assertTrue(texts.toString(), texts.any { it.contains("Taxiqa") })
        assertFalse(texts.toString(), texts.any { it.contains("Lunchqa") || it.contains("Bonusqa") })
    }

    @Test
    fun anAccountRowOpensItsBills() {
        panel()("Wallet")
        val texts = opened(HomeSelectActivity::class.java)
        assertTrue(texts.toString(), texts.any { it.contains("Lunchqa") })
        assertFalse(texts.toString(), texts.any { it.contains("Taxiqa") || it.contains("Bonusqa") })
    }
}
