package app.budgetstats
import app.TestSteps.waitFor
import android.content.Intent
import android.widget.EditText
import app.R
import app.ScreenHost
import app.TestSteps
import app.backup.BudgetFirstCategory
import app.backup.BudgetSecondCategory
import app.backup.BudgetSummary
import app.account2.updateBudget
import app.bill.ui2.BudgetPages
import app.screens.FragmentHostActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Editing a budget the way a user does, from the budget page's "Edit budget": a typed total
 * is saved and the page shows it; the month row opens the app's year-month picker (no day
 * wheel) on the month edited, and the month picked there switches the sheet to it; a category's
 * exclusion from the budget is a VIP feature, which the user (without VIP) is told, and nothing is
 * stored.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BudgetEditTest {
    /** Turns the shown month picker's wheels to [year]-[month] and confirms. */
    private fun pickMonth(year: Int, month: Int) {
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog() as app.dialog.DatePickerDialog
        picker.findViewById<com.zyyoona7.picker.DatePickerView>(R.id.date_picker_view)!!.setSelectedDate(year, month, 1)
        ScreenHost.click("btn_confirm")
    }

    private fun type(text: String) {
        val field = ScreenHost.windows().asReversed().firstNotNullOf { it.findViewById<EditText>(R.id.tvAmount) }
        field.setText(text)
        ScreenHost.settle()
    }

    @Test
    fun theEditorSavesTheTotalSwitchesMonthsAndKeepsCategoryBudgetsForVip() {
        runBlocking { BudgetPages.save(BudgetSummary(9L, "2026-05", "300", listOf(BudgetFirstCategory("Pets", "100", listOf(BudgetSecondCategory(0, "Food", "", false)))))) }
        val app = RuntimeEnvironment.getApplication()
        ScreenHost.start(Intent(app, FragmentHostActivity::class.java).putExtra("key_ledger_id", 9L).putExtra("key_date_time", "2026-05"))
        assertTrue(waitFor("Budget 300.00").toString(), ScreenHost.screenTexts().any { it.startsWith("Budget 300.00") })

        ScreenHost.click("Edit budget")
        var texts = waitFor("Budget 300")
        assertTrue(texts.toString(), texts.any { it.startsWith("2026-05  (#tabs)") })
        type("800")
        ScreenHost.click("searchLayout")
        texts = waitFor("Budget 800.00")
        ScreenHost.screenshot(File("target/start/budget-edit-test.png"))
        assertTrue(texts.toString(), texts.any { it.startsWith("toast: Budget saved") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Budget 800.00") })
        assertEquals("800", runBlocking { BudgetPages.load(9L, "2026-05") }.totalNum)

        ScreenHost.click("tabs")
        // The app's year-month picker (no day wheel), on the month edited.
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog() as app.dialog.DatePickerDialog
        val wheels = picker.findViewById<com.zyyoona7.picker.DatePickerView>(R.id.date_picker_view)!!
        assertEquals(listOf(2026, 5, -1), listOf(wheels.selectedYear, wheels.selectedMonth, picker.day))
        pickMonth(2026, 6)
        assertFalse(picker.isShowing)
        texts = waitFor("2026-06  (#tabs)")
        assertTrue(texts.toString(), texts.any { it.startsWith("2026-06  (#tabs)") })
        assertFalse(texts.toString(), texts.any { it.endsWith("(#tvAmount)") })
        ScreenHost.click("tabs")
        pickMonth(2026, 5)
        waitFor("2026-05  (#tabs)")

        // A category's exclusion needs VIP: the VIP page opens and the budget stays as it was.
        ScreenHost.click("Subcategory")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Food") })
        ScreenHost.click("ibExcludeBudget")
        TestSteps.vipPageShownThenClosed()
        val stored = runBlocking { BudgetPages.load(9L, "2026-05") }
        assertFalse(stored.categories.single().secondCategories.filterIsInstance<BudgetSecondCategory>().single().excludeBudget)
    }

    @Test
    fun aSubcategoryBudgetThatRaisesItsCategoryRaisesTheTotal() {
        // Mode 2 (a subcategory's budget): Food's 150 raises Pets from 100 to 150, and the total with it.
        val summary = BudgetSummary(9L, "2026-05", "100", listOf(BudgetFirstCategory("Pets", "100", listOf(BudgetSecondCategory(0, "Food", "150", false)))))
        assertEquals("", runBlocking { updateBudget(false, 2, summary) })
        assertEquals(150.0, runBlocking { BudgetPages.load(9L, "2026-05") }.totalNum.toDouble(), 0.001)
    }
}
