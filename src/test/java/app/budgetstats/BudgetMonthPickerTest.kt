package app.budgetstats
import app.TestSteps.waitFor
import android.content.Intent
import app.ScreenHost
import app.backup.BudgetSummary
import app.bill.ui2.BudgetPages
import app.dialog.DatePickerDialog
import app.screens.FragmentHostActivity
import com.zyyoona7.picker.DatePickerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * J42: the budget editor's month row opens the app's year-month picker (no day wheel) on the month
 * edited; the user turns it to August 2026 and confirms, and the editor edits August's budget.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class BudgetMonthPickerTest {
    @Test
    fun thePickedMonthIsEdited() {
        runBlocking { BudgetPages.save(BudgetSummary(9L, "2026-05", "300", emptyList<app.backup.BudgetFirstCategory>())) }
        val context = RuntimeEnvironment.getApplication()
        ScreenHost.start(Intent(context, FragmentHostActivity::class.java).putExtra("key_ledger_id", 9L).putExtra("key_date_time", "2026-05"))
        waitFor("Budget 300.00")
        ScreenHost.click("Edit budget")
        assertTrue(waitFor("2026-05  (#tabs)").toString(), ScreenHost.screenTexts().any { it.startsWith("2026-05  (#tabs)") })

        ScreenHost.click("tabs")
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        assertTrue(picker.isShowing)
        val wheels = picker.findViewById<DatePickerView>(app.R.id.date_picker_view)!!
        assertEquals(2026, wheels.selectedYear)
        assertEquals(5, wheels.selectedMonth)
        assertEquals(-1, picker.day)
        wheels.setSelectedDate(2026, 8, 1)
        ScreenHost.screenshot(File("target/start/pickers2-budget-month.png"))
        ScreenHost.click("btn_confirm")
        assertFalse(picker.isShowing)
        val texts = waitFor("2026-08  (#tabs)")
        assertTrue(texts.toString(), texts.any { it.startsWith("2026-08  (#tabs)") })
    }
}
