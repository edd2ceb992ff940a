package app.features
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.ScreenHost
import app.screens.FragmentHostActivityD
import app.settings.StringPickerSheet
import app.bill.ui2.RecurringBillFragment
import app.bill2.TaskListState
import app.sync2.HomeSelectViewModel
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The recurring bills list's period switch opens the string picker sheet with the periods,
 * "All" chosen; the user taps "Monthly": the sheet closes, the period is kept and the list is
 * loaded again with "Monthly" as its period label.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RecurringPeriodPickerTest {
    @Test
    fun thePickedPeriodIsKept() {
        val list = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), FragmentHostActivityD::class.java)) as FragmentActivity
        ScreenHost.settle()
        val page = list.supportFragmentManager.fragments.filterIsInstance<RecurringBillFragment>().single()
        val model = page.viewModel.value as HomeSelectViewModel
        assertEquals("All", (model.stateFlow.value as TaskListState).showTimeType)

        // On its own screen the period switch is reached through the action row.
        ScreenHost.click("actionView")
        ScreenHost.settle()
        val sheet = list.supportFragmentManager.fragments.filterIsInstance<StringPickerSheet>().single()
        assertEquals(0, sheet.selectedIndex)
        val texts = ScreenHost.screenTexts()
        for (period in listOf("Daily", "Weekly", "Monthly", "Yearly", "Subscriptions")) assertTrue(texts.toString(), texts.any { it.startsWith("$period  (#iconView)") })
        ScreenHost.screenshot(File("target/start/pickers2-recurring-period.png"))

        ScreenHost.click("Monthly")
        repeat(5) { ScreenHost.settle(); Thread.sleep(50) }
        assertFalse(sheet.isAdded)
        assertEquals(3, model.selectedCount.value)
        assertEquals("Monthly", (model.stateFlow.value as TaskListState).showTimeType)
    }
}
