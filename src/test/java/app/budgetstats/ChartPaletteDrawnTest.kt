package app.budgetstats
import android.graphics.Color
import app.ScreenHost
import app.appsettings.MoreSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The bill page's statistics chart draws with the first colour that the chart colour page
 * shows (its palette as stored, or the page's default one), not with a palette of its own.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChartPaletteDrawnTest {
    @Test
    fun theChartDrawsThePagesFirstColour() {
        MoreSettings.storeBill()
        MoreSettings.open()
        MoreSettings.tap("settings_first_button")
        val list = (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        list.performItemClick(list.getChildAt(0), 0, 0L)
        ScreenHost.settle()
        val texts = ScreenHost.screenTexts()
        fun channel(name: String) = texts.first { it.startsWith("$name: ") }.substringAfter(": ").substringBefore("  (#").toInt()
        val shown = Color.rgb(channel("R"), channel("G"), channel("B"))

        val stats = MoreSettings.billPageStats()
        assertEquals(shown, stats.binding.pieChart.data!!.getDataSetByIndex(0).colors[0])
    }
}
