package app.widgets
import app.ScreenHost
import app.TestSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The Me tab's "Add widget" lists the home-screen widgets by what each shows: the budget widget,
 * the bill templates widget and the month calendar widget among them. The templates wording is
 * also the bill editor's button that opens the bill templates sheet.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetPickerLabelsTest {
    @Test
    fun theWidgetsAreNamedByWhatTheyShow() {
        val main = ScreenHost.start(ScreenHost.launcherIntent()) as app.launch.MainActivity
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        ScreenHost.click("main_tab_statistics")
        TestSteps.tapOnSettingsPage(main, "Add widget")
        val list = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView!!
        val labels = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        // QuickActionWidget, SummaryWidget, BalanceWidget, ChartWidget, ListWidget, RecentWidget, TotalWidget, DrareMex.
        assertEquals("Budget 2×2", labels[3])
        assertEquals("Templates 4×2", labels[4])
        assertEquals("Month calendar 4×4/5*4", labels[5])

        TestSteps.openEditorOnNewWallet()
        assertFalse(ScreenHost.screenTexts().any { it.startsWith("Bill templates") })
        ScreenHost.click("Templates")
        val texts = TestSteps.waitFor("Bill templates")
        assertTrue(texts.toString(), texts.any { it.startsWith("Bill templates") })
    }
}
