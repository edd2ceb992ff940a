package app.appsettings

import app.R
import app.ScreenHost
import app.TestSteps
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * "More settings" > "Bill types": a tap on "Transfer" hides that type, and the bill editor
 * then offers Expense and Income only.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A screen tall enough for the bill page's "Record a bill" below its month.
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
class HiddenTransferTabTest {
    @Test
    fun aHiddenTransferLeavesTheEditorsTabs() {
        val main = SettingsTab.open()
        SettingsTab.tap(main, main.getString(R.string.settings_more))
        val more = ScreenHost.start(shadowOf(main).nextStartedActivity)
        val row = SettingsTab.find(more.window.decorView, main.getString(R.string.settings_bill_types))!!
        row.requestRectangleOnScreen(android.graphics.Rect(0, 0, row.width, row.height), true)
        ScreenHost.settle()
        ScreenHost.click("Bill types")
        ScreenHost.click("Transfer")
        TestSteps.waitForTheStore()

        ScreenHost.click("bill_list")
        ScreenHost.click("Record a bill")
        // The tabs the editor's keypad shows.
        val tabs = ScreenHost.windows().firstNotNullOf { it.findViewById<TabLayout>(R.id.type_tabs)?.takeIf { t -> t.isShown } }
        val shown = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.filter { it.view.isShown }.map { it.text.toString() }
        assertEquals(listOf("Expense", "Income"), shown)
    }
}
