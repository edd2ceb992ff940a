package app.budgetstats
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.ScreenHost
import app.account.Account
import app.binding.AppDatabase
import app.db.schema.Name
import kotlinx.coroutines.Dispatchers
import app.TestSteps
import app.backup.dataStore
import app.backup.readInt
import app.backup.BudgetSummary
import app.bill.ui2.BudgetPages
import app.screens.FragmentHostActivity
import com.zyyoona7.picker.DatePickerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The budget page's More control (copy, sort) and a year page's period choice. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class BudgetPageMoreTest {
    private fun open(period: String) {
        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity::class.java).putExtra("key_date_time", period))
        TestSteps.waitFor("Edit budget")
    }

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** Turns the shown wheels to [year] / [month] and confirms. */
    private fun pickOnWheels(year: Int, month: Int) {
        ScreenHost.windows().flatMap { all(it) }.filterIsInstance<DatePickerView>().single().setSelectedDate(year, month, 1)
        ScreenHost.click("btn_confirm")
    }

    @Test
    fun copiesAnotherMonthsBudgetHere() {
        runBlocking { BudgetPages.save(BudgetSummary(0L, "2025-05", "500", emptyList<Any>())) }
        open("2025-06")
        ScreenHost.click("More")
        TestSteps.pickInDialog(RuntimeEnvironment.getApplication().getString(2131886197))
        pickOnWheels(2025, 5)
        ScreenHost.click("OK")
        TestSteps.waitFor { runBlocking { BudgetPages.load(0L, "2025-06") }.totalNum == "500" }
        assertEquals("500", runBlocking { BudgetPages.load(0L, "2025-06") }.totalNum)
    }

    @Test
    fun storesThePickedSortType() {
        open("2025-08")
        ScreenHost.click("More")
        TestSteps.pickInDialog(RuntimeEnvironment.getApplication().getString(2131886286))
        TestSteps.pickInDialog(RuntimeEnvironment.getApplication().getString(2131887032))
        TestSteps.waitFor { runBlocking { dataStore.readInt("key_budget_sort_type", 0) } == 1 }
        assertEquals(1, runBlocking { dataStore.readInt("key_budget_sort_type", 0) })
    }

    @Test
    fun aYearPageOffersTheYearAndShowsItsPeriod() {
        open("2025")
        ScreenHost.click("binding_list_layout")
        pickOnWheels(2024, 1)
        val texts = TestSteps.waitFor("2024")
        assertTrue(texts.toString(), texts.any { it.startsWith("2024-01-01") && it.contains("2024-12-31") })
    }

    @Test
    fun thePeriodTextPicksTheLedgerShown() {
        val travel = runBlocking(Dispatchers.IO) { AppDatabase.getInstance().ledgerDao().saveAll(Account(0L, Name("", "Travel"), 1, 1L, false))[0] as Long }
        runBlocking { BudgetPages.save(BudgetSummary(travel, "2025-03", "300", emptyList<Any>())) }
        open("2025-03")
        ScreenHost.click("extra_action_card")
        ScreenHost.click("iconView")
        val texts = TestSteps.waitFor("Budget 300.00")
        assertTrue(texts.toString(), texts.any { it.startsWith("Travel ") } && texts.any { it.startsWith("Budget 300.00") })
    }
}
