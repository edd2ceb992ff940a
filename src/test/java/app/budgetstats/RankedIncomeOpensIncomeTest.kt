package app.budgetstats
import android.content.Intent
import app.ScreenHost
import app.calendar.util.CalendarUtils
import app.screens.HomeSelectActivity
import app.screens.HomeSelectCardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The category ranking with Income chosen on its expense/income bar: a tap on a ranked income
 * category opens that category's income bills, not its (empty) expenses.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RankedIncomeOpensIncomeTest {
    @Test
    fun aRankedIncomeCategoryOpensItsIncomes() {
        StatsBills.store()
        val app = RuntimeEnvironment.getApplication()
        ScreenHost.start(Intent(app, HomeSelectCardActivity::class.java).putExtra("key_home_select_args", StatsBills.args("Snacks", "")))
        ScreenHost.click("10.00")
        ScreenHost.click("Rank")
        var texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Refund") })
        ScreenHost.click("Refund")
        val next = shadowOf(app).nextStartedActivity
        assertEquals(HomeSelectActivity::class.java.name, next.component?.className)
        assertEquals(1, CalendarUtils.parseCalendarConfig(next.getStringExtra("key_home_select_args")).sortOrder)
        ScreenHost.start(next)
        texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Snacks / Refund") })
    }
}
