package app.bills
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ScreenHost
import app.bill.ui2.CalendarFragment2
import app.dialog.DatePickerDialog
import app.screens.FragmentHostActivityE
import com.zyyoona7.picker.DatePickerView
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
import java.util.Calendar

/**
 * The bill page on its month period; the period button beside the range opens the app's
 * year-month picker (no day wheel) on the page's month; the user turns it to March 2025 and
 * confirms, and the page shows March 2025.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class MonthPagePickerTest {
    @Test
    fun thePickedMonthIsShown() {
        val activity = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), FragmentHostActivityE::class.java)) as FragmentActivity
        ScreenHost.settle()
        ScreenHost.click("time_range_view_subtitle_view")
        val page = billPage(activity)
        assertEquals(1, page.userInfo.kind)
        val shown = Calendar.getInstance().apply { timeInMillis = page.userInfo.createTime }

        ScreenHost.click("close_icon")
        ScreenHost.settle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        assertTrue(picker.isShowing)
        val wheels = picker.findViewById<DatePickerView>(app.R.id.date_picker_view)!!
        assertEquals(shown.get(Calendar.YEAR), wheels.selectedYear)
        assertEquals(shown.get(Calendar.MONTH) + 1, wheels.selectedMonth)
        assertEquals(-1, picker.day)
        wheels.setSelectedDate(2025, 3, 1)
        ScreenHost.screenshot(File("target/start/pickers2-month-page.png"))
        ScreenHost.click("btn_confirm")
        assertFalse(picker.isShowing)

        assertEquals(1, page.userInfo.kind)
        val picked = Calendar.getInstance().apply { timeInMillis = page.userInfo.createTime }
        assertEquals(2025, picked.get(Calendar.YEAR))
        assertEquals(Calendar.MARCH, picked.get(Calendar.MONTH))
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("2025-03 ") })
    }

    private fun billPage(activity: FragmentActivity): CalendarFragment2 {
        fun search(fragments: List<Fragment>): CalendarFragment2? =
            fragments.firstNotNullOfOrNull { it as? CalendarFragment2 ?: search(it.childFragmentManager.fragments) }
        return search(activity.supportFragmentManager.fragments) ?: throw AssertionError("no bill page")
    }
}
