package app.budgetstats
import android.content.Intent
import app.ScreenHost
import app.TestSteps
import app.account.Account
import app.binding.AppDatabase
import app.db.schema.Name
import app.screens.FragmentHostActivity
import app.screens.HomeSelectActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.Calendar

/**
 * A category's bills of a month, reached from the budget page as a user does (a tap on the
 * category's row): the screen names the budget's month as its period (not the month's first day),
 * and its Chart tab shows those bills on the statistics panel (the category and its sum) in the
 * list's place.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class CategoryBillsChartTest {
    @Test
    fun theChartTabShowsTheCategorysBillsOnThePanel() {
        val ledger = 11201L
        val day = Calendar.getInstance().apply { clear(); set(2026, Calendar.FEBRUARY, 10, 12, 0) }.timeInMillis
        runBlocking(Dispatchers.IO) { AppDatabase.getInstance().ledgerDao().saveAll(Account(ledger, Name("", "Outings"), 0)) }
        TestSteps.storeBills(
            TestSteps.plainBill(0, "12.00", "Picnic", "bread", 0L, day, ledger),
            TestSteps.plainBill(0, "8.00", "Picnic", "juice", 0L, day + 3600_000L, ledger),
        )
        val app = RuntimeEnvironment.getApplication()
        ScreenHost.start(Intent(app, FragmentHostActivity::class.java).putExtra("key_ledger_id", ledger).putExtra("key_date_time", "2026-02"))
        TestSteps.waitFor("Picnic")
        ScreenHost.click("Picnic")
        val bills = shadowOf(app).nextStartedActivity
        assertEquals(HomeSelectActivity::class.java.name, bills?.component?.className)
        ScreenHost.start(bills)
        var texts = TestSteps.waitFor("2026-02-10")
        assertTrue(texts.toString(), texts.any { it.startsWith("2026-02  (#home_select_second_text)") })
        assertFalse(texts.toString(), texts.any { it.startsWith("$ 20") })

        ScreenHost.click("Chart")
        TestSteps.waitFor { ScreenHost.screenTexts().any { it.startsWith("$ 20  100") } }
        texts = ScreenHost.screenTexts()
        ScreenHost.screenshot(java.io.File("target/start/qaledg-category-chart.png"))
        assertTrue(texts.toString(), texts.any { it.startsWith("Picnic") })
        assertTrue(texts.toString(), texts.any { it.startsWith("$ 20  100") })
        assertFalse(texts.toString(), texts.any { it.startsWith("2026-02-10") })
    }
}
