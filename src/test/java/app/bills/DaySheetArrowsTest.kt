package app.bills
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ScreenHost
import app.bill.ui2.CalendarFragment2
import app.screens.FragmentHostActivityE
import com.haibin.calendarview.CalendarView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The bill page's date sheet (its day period's button): the left arrow turns the month calendar
 * back a month, the right arrow forward.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class DaySheetArrowsTest {
    @Test
    fun theLeftArrowGoesBackAndTheRightOneForward() {
        val activity = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), FragmentHostActivityE::class.java)) as FragmentActivity
        ScreenHost.settle()
        ScreenHost.click("time_range_view_panel")
        ScreenHost.click("close_icon")
        ScreenHost.settle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<app.settings.CalendarFragment2>().single()
        val calendar = sheet.binding.c as CalendarView
        fun shown() = calendar.curYear * 12 + calendar.curMonth
        val start = shown()

        ScreenHost.click("cv_calendar_cursor_left")
        assertEquals(start - 1, shown())
        ScreenHost.click("cv_calendar_cursor_right")
        ScreenHost.click("cv_calendar_cursor_right")
        assertEquals(start + 1, shown())
    }

    private fun billPage(activity: FragmentActivity): CalendarFragment2 {
        fun search(fragments: List<Fragment>): CalendarFragment2? =
            fragments.firstNotNullOfOrNull { it as? CalendarFragment2 ?: search(it.childFragmentManager.fragments) }
        return search(activity.supportFragmentManager.fragments) ?: throw AssertionError("no bill page")
    }
}
