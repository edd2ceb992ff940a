package app.budgetstats
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ScreenHost
import app.TestSteps
import app.launch.MainActivity
import app.ui3.StatsSummaryView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The bill page's statistics panel (the app started as the launcher starts it) shows the
 * month's expense categories; a tap on its "Income" side shows the income categories instead,
 * and a tap on "Expense" the expenses again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StatsPanelSideTest {
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theIncomeSideShowsTheIncomeCategories() {
        TestSteps.storeBills(
            TestSteps.plainBill(0, "5.00", "Lunchqa", "soup", 0L),
            TestSteps.plainBill(1, "70.00", "Bonusqa", "prize", 0L),
        )
        val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        ScreenHost.settle()
        val panel = all(main.window.decorView).filterIsInstance<StatsSummaryView>().single { it.isShown }
        fun categories() = all(panel).filter { it.id == android.R.id.text1 }.map { (it as TextView).text.toString() }
        fun tap(side: String) {
            all(panel).single { it is TextView && it.text.toString() == side && it.isClickable }.performClick()
            TestSteps.waitForTheStore()
        }
        TestSteps.waitFor { "Lunchqa" in categories() }
        assertTrue(categories().toString(), "Lunchqa" in categories())
        assertFalse(categories().toString(), "Bonusqa" in categories())

        tap("Income")
        assertTrue(categories().toString(), "Bonusqa" in categories())
        assertFalse(categories().toString(), "Lunchqa" in categories())

        tap("Expense")
        assertTrue(categories().toString(), "Lunchqa" in categories())
    }
}
