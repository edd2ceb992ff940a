package app.appsettings
import app.R
import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.readInt
import app.settings.CalendarFragment
import app.settings.WeekdayPickerFragment
import app.sidesheet.MenuTargetLauncher
import app.util3.NavigationItem
import com.haibin.calendarview.CalendarView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The month-start and week-start sheet, opened as the function menu's calendar entry opens it
 * (MenuTargetLauncher.launchTarget with that entry): its card names the first day of the week
 * (Sunday at first); the card opens the weekday picker, whose Monday is stored and then named on
 * the card, with the calendar's weeks starting on Monday; a day tapped in the calendar becomes
 * the stored first day of the month.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MonthWeekStartTest {
    @Test
    fun theWeekAndMonthStartsAreChosenAndStored() {
        val host = Robolectric.buildActivity(SettingsHost::class.java).setup().get()
        val entry = NavigationItem(8, 2131690455, 2131886305, 2131886306, null, CalendarFragment::class.java.name)
        MenuTargetLauncher.launchTarget(entry, host)
        TestSteps.waitForTheStore()
        val sheet = host.supportFragmentManager.fragments.filterIsInstance<CalendarFragment>().single()
        val card = sheet.binding.cardView
        assertEquals("Sunday", card.text.toString())
        ScreenHost.screenshot(File("target/start/month-week-start-test.png"))

        // The card opens the weekday picker; Monday is chosen there.
        ScreenHost.click("duration_picker_switch_view")
        TestSteps.waitForTheStore()
        val picker = host.supportFragmentManager.fragments.filterIsInstance<WeekdayPickerFragment>().singleOrNull()
        assertNotNull("the card opened no weekday picker", picker)
        assertEquals(1, picker!!.weekday)
        ScreenHost.click("Monday")
        TestSteps.waitForTheStore()
        runBlocking(Dispatchers.IO) { assertEquals(2, dataStore.readInt("key_week_start_day", 0)) }
        assertEquals("Monday", card.text.toString())

        // The 15th tapped in the calendar: the month's first day.
        val calendar = sheet.binding.calendarView as CalendarView
        TestSteps.tapDay(calendar, 15, month = 1)
        TestSteps.waitForTheStore()
        assertEquals(15, calendar.selectedCalendar.day)
        runBlocking(Dispatchers.IO) { assertEquals(15, dataStore.readInt("key_month_start_day", 0)) }
        assertEquals(15, CalendarFragment.selectedDate)
    }
}
