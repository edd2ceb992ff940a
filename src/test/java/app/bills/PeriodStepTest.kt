package app.bills

import android.widget.TextView
import app.R
import app.ScreenHost
import app.launch.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.time.YearMonth

/** The bill page's header buttons show their words; a tap on Next or Previous steps its month forward or back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PeriodStepTest {
    @Test
    fun nextAndPreviousStepTheMonth() {
        val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        val texts = ScreenHost.screenTexts()
        for (word in listOf("Previous  (#icon_second)", "Next  (#icon_third)", "Pick date  (#close_icon)")) {
            assertTrue(texts.toString(), word in texts)
        }
        fun title() = main.findViewById<TextView>(R.id.info_text1)!!.text.toString()
        val now = YearMonth.now()
        assertEquals(now.toString(), title())

        ScreenHost.click("Next")
        assertEquals(now.plusMonths(1).toString(), title())
        ScreenHost.click("Previous")
        ScreenHost.click("Previous")
        assertEquals(now.minusMonths(1).toString(), title())
    }
}
