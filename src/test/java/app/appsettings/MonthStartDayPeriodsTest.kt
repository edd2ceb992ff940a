package app.appsettings
import android.content.Intent
import app.ScreenHost
import app.TestSteps
import app.screens.FragmentHostActivity
import app.settings.CalendarFragment
import app.sidesheet.MenuTargetLauncher
import app.util3.NavigationItem
import com.haibin.calendarview.CalendarView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * A month start day chosen in the month-start sheet is the one the app's periods then use: the
 * budget page of 2026-03, shown from the 1st before, runs from the 15th once the 15th is chosen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MonthStartDayPeriodsTest {
    private fun budgetPageTexts(): List<String> {
        ScreenHost.start(
            Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity::class.java)
                .putExtra("key_ledger_id", 7L).putExtra("key_date_time", "2026-03")
        )
        TestSteps.waitForTheStore()
        return ScreenHost.screenTexts()
    }

    @Test
    fun theChosenMonthStartDaySetsTheBudgetPeriod() {
        var texts = budgetPageTexts()
        assertTrue(texts.toString(), texts.any { it.contains("03-01") })

        val host = Robolectric.buildActivity(SettingsHost::class.java).setup().get()
        MenuTargetLauncher.launchTarget(NavigationItem(8, 2131690455, 2131886305, 2131886306, null, CalendarFragment::class.java.name), host)
        TestSteps.waitForTheStore()
        val sheet = host.supportFragmentManager.fragments.filterIsInstance<CalendarFragment>().single()
        val calendar = sheet.binding.calendarView as CalendarView
        TestSteps.tapDay(calendar, 15)
        TestSteps.waitForTheStore()

        texts = budgetPageTexts()
        assertTrue(texts.toString(), texts.any { it.contains("03-15") && it.contains("04-14") })
    }
}
