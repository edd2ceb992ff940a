package app.budgetstats
import android.content.Intent
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.ScreenHost
import app.TestSteps
import app.backup.BudgetSummary
import app.backup.dataStore
import app.backup.putInt
import app.backup.readString
import app.bill.ui2.BudgetPages
import app.calendar.util.CalendarUtils
import app.screens.FragmentHostActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The budget page's stats bar sets the per-day amount: a custom amount needs VIP (without
 * it the VIP page opens); typed in, it is stored for month pages and shown; the worked-out choice
 * clears it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class BudgetDailyAmountTest {
    private val vipKey = "7d90d4270051f2d93176676a1db7d804"
    private val key = "key_budget_custom_day_avg_num_true"
    private fun stored() = runBlocking { dataStore.readString(key, "") }

    @Test
    fun theStatsBarSetsACustomPerDayAmountForVip() {
        val context = RuntimeEnvironment.getApplication()
        val month = CalendarUtils.buildWeekRangeLabel(System.currentTimeMillis(), null)
        runBlocking { BudgetPages.save(BudgetSummary(0L, month, "3000", emptyList<Any>())) }
        ScreenHost.start(Intent(context, FragmentHostActivity::class.java))
        TestSteps.waitFor("Edit budget")

        ScreenHost.click("binding_bar")
        TestSteps.pickInDialog(context.getString(2131886176))
        TestSteps.vipPageShownThenClosed()
        assertEquals("", stored())

        // Paid state set by the test's own call only.
        runBlocking { dataStore.putInt(vipKey, 1) }
        ScreenHost.click("binding_bar")
        TestSteps.pickInDialog(context.getString(2131886176))
        ScreenHost.windows().last().findViewById<EditText>(app.R.id.et_input)!!.setText("12.5")
        ScreenHost.click(context.getString(app.R.string.custom_day_avg_message))
        TestSteps.waitFor { stored() == "12.5" }
        assertTrue(TestSteps.waitFor("Per day 12.50").toString(), ScreenHost.screenTexts().any { it.startsWith("Per day 12.50") })

        // The worked-out amount (the first choice, the month with its days) clears it.
        ScreenHost.click("binding_bar")
        val automatic = (ShadowDialog.getLatestDialog() as AlertDialog).listView.adapter.getItem(0).toString()
        assertTrue(automatic, automatic.startsWith(month) && automatic.contains("day"))
        TestSteps.pickInDialog(automatic)
        TestSteps.waitFor { stored() == "" }
        assertEquals("", stored())
        assertTrue(ScreenHost.screenTexts().none { it.startsWith("Per day 12.50") })
    }
}
