package app.budgetstats
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ScreenHost
import app.TestSteps
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Date

/** The bill tab's balance (HomeTabEvents 1) opens the period summary: the month's figures and one row per day with bills. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PeriodSummaryTest {
    @Test
    fun theBalanceOpensTheMonthsSummary() {
        ScreenHost.start(ScreenHost.launcherIntent())
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        TestSteps.storeWalletBills()
        TestSteps.waitFor { ScreenHost.screenTexts().any { it.startsWith("$ 835.5  (#count_text)") } }
        ScreenHost.click("count_text")
        val sheet = ScreenHost.windows().last()
        val list = sheet.findViewById<RecyclerView>(R.id.result_list)!!
        TestSteps.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        val texts = ScreenHost.screenTexts()
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        assertTrue("$texts", texts.any { it.startsWith(today.substring(0, 7)) && it.endsWith("(#title_text)") })
        assertTrue("$texts", "Balance $ 835.5  (#count_text)" in texts)
        assertTrue("$texts", list.adapter!!.itemCount == 1 && texts.takeLast(2) == listOf(today, "$ 835.5"))
    }
}
