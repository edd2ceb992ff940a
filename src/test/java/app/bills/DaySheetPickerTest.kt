package app.bills
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ScreenHost
import app.TestSteps
import app.bill.ui2.CalendarFragment2
import app.screens.FragmentHostActivityE
import com.haibin.calendarview.CalendarView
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
 * The bill page on its day period; the period button beside the range opens the page's date
 * sheet (the month calendar with its title and arrows) on the shown day's month; the user taps the
 * 14th, the sheet closes and the page shows that day.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class DaySheetPickerTest {
    @Test
    fun theTappedDayIsShown() {
        val activity = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), FragmentHostActivityE::class.java)) as FragmentActivity
        ScreenHost.settle()
        ScreenHost.click("time_range_view_panel")
        val page = billPage(activity)
        assertEquals(0, page.userInfo.kind)
        val today = java.util.Calendar.getInstance()

        ScreenHost.click("close_icon")
        ScreenHost.settle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<app.settings.CalendarFragment2>().single()
        assertTrue(sheet.dialog!!.isShowing)
        val title = "${today.get(java.util.Calendar.YEAR)}-${today.get(java.util.Calendar.MONTH) + 1}"
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("$title ") })
        ScreenHost.screenshot(File("target/start/pickers2-day-sheet.png"))

        val calendar = sheet.binding.c as CalendarView
        TestSteps.tapDay(calendar, 14)
        ScreenHost.settle()
        assertFalse(sheet.isAdded)

        assertEquals(0, page.userInfo.kind)
        val shown = java.util.Calendar.getInstance().apply { timeInMillis = page.userInfo.createTime }
        assertEquals(today.get(java.util.Calendar.YEAR), shown.get(java.util.Calendar.YEAR))
        assertEquals(today.get(java.util.Calendar.MONTH), shown.get(java.util.Calendar.MONTH))
        assertEquals(14, shown.get(java.util.Calendar.DAY_OF_MONTH))
    }

    private fun billPage(activity: FragmentActivity): CalendarFragment2 {
        fun search(fragments: List<Fragment>): CalendarFragment2? =
            fragments.firstNotNullOfOrNull { it as? CalendarFragment2 ?: search(it.childFragmentManager.fragments) }
        return search(activity.supportFragmentManager.fragments) ?: throw AssertionError("no bill page")
    }
}
