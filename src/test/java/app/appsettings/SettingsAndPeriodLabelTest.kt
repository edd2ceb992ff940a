package app.appsettings
import android.util.TypedValue
import android.widget.LinearLayout
import app.R
import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.readBoolean
import app.bill.ui2.RecurringBillFragment
import app.ui3.CardTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Wordings a user saw wrong: More settings' row 205 and the recurring list's period switch. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class SettingsAndPeriodLabelTest {
    /**
     * More settings: row 205 (the bill page's month calendar, key_perset_205) has its own title and
     * summary, not the keypad's "Choose account"; a tap turns it off, as the bill page reads it.
     */
    @Test
    fun row205SaysWhatItSwitches() {
        val screen = MoreSettings.open()
        ScreenHost.settle()
        val title = screen.getString(R.string.option_205_title)
        val summary = screen.getString(R.string.option_205_summary)
        MoreSettings.tap(title)
        val texts = ScreenHost.screenTexts()
        ScreenHost.screenshot(File("target/start/review-row-205.png"))
        assertTrue(texts.toString(), texts.any { it.startsWith(summary) })
        assertFalse(texts.toString(), texts.any { it.startsWith("Choose account") || it.startsWith("Show decimals") })
        assertFalse(runBlocking(Dispatchers.IO) { dataStore.readBoolean("key_perset_205", true) })
    }

    /**
     * The recurring list as the main screen's feature tab: its period switch shows the chosen
     * period, readable, at first "All" and, once the user picks "Monthly" in its sheet, that.
     */
    @Test
    fun thePeriodSwitchShowsTheChosenPeriod() {
        val main = TestSteps.openRecurringAsFeatureTab()
        val list = main.supportFragmentManager.fragments.filterIsInstance<RecurringBillFragment>().single()
        val label = list.binding!!.subtitleView as CardTextView
        val readable = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, main.resources.displayMetrics)

        fun assertShows(period: String) {
            assertTrue(ScreenHost.screenTexts().toString(), "$period  (#switchView)" in ScreenHost.screenTexts())
            val text = label.textView
            assertTrue("text size ${text.textSize}", text.textSize >= readable)
            assertTrue("width ${text.width}", text.width >= text.paint.measureText(period).toInt())
        }
        assertShows("All")

        ScreenHost.click("switchView")
        ScreenHost.settle()
        ScreenHost.click("Monthly")
        repeat(5) { ScreenHost.settle(); Thread.sleep(50) }
        ScreenHost.screenshot(File("target/start/review-period-switch.png"))
        assertShows("Monthly")
        assertEquals(3, (list.viewModel.value as app.sync2.HomeSelectViewModel).selectedCount.value)
    }
}
