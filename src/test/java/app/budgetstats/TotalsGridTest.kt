package app.budgetstats
import android.view.View
import android.widget.TextView
import app.ScreenHost
import app.TestSteps
import app.appsettings.MoreSettings
import app.screens.RebateSelectActivity
import app.ui3.StatsSummaryView
import app.backup.putBoolean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The bill page's statistics panel shows a totals cell per bill type besides
 * expense and income (here "Lent"); a cell opens the bills of its type; the chart options'
 * "others" and trend rows hide the cells and the bars.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class TotalsGridTest {
    private fun cells(panel: StatsSummaryView): List<String> =
        (0 until panel.binding.rebateGrid.childCount).map { i ->
            panel.binding.rebateGrid.getChildAt(i).findViewById<TextView>(app.R.id.body)?.text.toString()
        }

    @Test
    fun aCellOpensTheBillsOfItsType() {
        TestSteps.clearLendBills()
        TestSteps.storeBills(TestSteps.plainBill(0, "5.00", "Lunchqa", "soup", 0L), TestSteps.plainBill(5, "30.00", "Lendqa", "to Ann", 0L))
        val panel = MoreSettings.billPageStats()
        repeat(3) { TestSteps.waitFor { "Lent" in cells(panel) } }
        val cell = panel.binding.rebateGrid.getChildAt(cells(panel).indexOf("Lent"))
        assertTrue(cells(panel).toString(), cell.findViewById<TextView>(app.R.id.heading)!!.text.contains("30"))
        cell.performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(RebateSelectActivity::class.java.name, next.component?.className)
        ScreenHost.start(next)
        val texts = TestSteps.waitFor("1 bills, ")
        assertTrue(texts.toString(), texts.any { it.startsWith("1 bills, ") && it.contains("30") })
    }

    @Test
    fun othersAndTrendOptionsHideTheCellsAndBars() {
        TestSteps.storeBills(TestSteps.plainBill(7, "12.00", "Borrowqa", "from Bo", 0L))
        val context = RuntimeEnvironment.getApplication()
        MoreSettings.open()
        MoreSettings.tap(context.getString(app.R.string.settings_chart_options))
        MoreSettings.tap(context.getString(2131886934))
        MoreSettings.tap(context.getString(2131887036) + "/" + context.getString(2131887037))
        TestSteps.waitForTheStore()
        val panel = MoreSettings.billPageStats()
        repeat(3) { TestSteps.waitFor { panel.binding.rebateGrid.visibility == View.GONE && panel.binding.barChart.visibility == View.GONE } }
        assertEquals(View.GONE, panel.binding.rebateGrid.visibility)
        assertEquals(View.GONE, panel.binding.barChart.visibility)
        // The settings store outlives the test in this JVM: the two parts shown again for the next test.
        runBlocking { listOf("others", "trend").forEach { app.backup.dataStore.putBoolean("key_chart_settings_hide_$it", false) } }
    }
}
