package app.budgetstats
import android.content.Intent
import app.ScreenHost
import app.screens.FragmentHostActivityE
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The calendar of bills (as the Me tab's function opens it) shows its range bar with
 * a caption on each tab; a tap on a tab shows that period: the year, the day, the month, and a
 * custom range from its start to its end.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RangeTabsTest {
    @Test
    fun eachRangeTabIsCaptionedAndShowsItsPeriod() {
        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), FragmentHostActivityE::class.java))
        val texts = ScreenHost.screenTexts()
        for (caption in listOf("Day", "Month", "Year", "All", "Custom")) assertTrue(texts.toString(), texts.any { it.startsWith(caption) })
        ScreenHost.screenshot(java.io.File("target/start/qaledg-range-tabs.png"))

        fun period() = ScreenHost.screenTexts().firstOrNull { it.endsWith("(#info_text1)") }?.substringBefore("  (#")
        val now = Calendar.getInstance()
        ScreenHost.click("Year")
        assertTrue(period(), period() == now.get(Calendar.YEAR).toString())
        ScreenHost.click("Day")
        assertTrue(period(), period() == "Today")
        ScreenHost.click("Month")
        assertTrue(period(), period() == SimpleDateFormat("yyyy-MM", Locale.US).format(now.time))

        // Custom: its range (a week up to today) reads from its start to its end.
        ScreenHost.click("Custom")
        val days = ScreenHost.screenTexts().filter { it.contains("(#duration_picker_") }.map { it.substringBefore("  (#") }
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val weekAgo = (now.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -7) }
        assertTrue(days.toString(), days == listOf(day.format(weekAgo.time), day.format(now.time)))
    }
}
