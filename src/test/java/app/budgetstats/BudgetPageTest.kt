package app.budgetstats
import android.content.Intent
import app.ScreenHost
import app.account.Bill
import app.account.LiteInstallment
import app.account2.CurrencyRepository
import app.backup.BudgetFirstCategory
import app.backup.BudgetSecondCategory
import app.backup.BudgetSummary
import app.bill.ui2.BudgetPages
import app.binding.AppDatabase
import app.screens.FragmentHostActivity
import app.screens.HomeSelectActivity
import app.sync.insertBills
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.Calendar

/**
 * The budget page, opened as the app opens it (an intent to FragmentHostActivity with
 * "key_ledger_id" and "key_date_time"): ledger 7's budget of March 2026 (500, Groceries 200) against
 * its March expenses that count in budgets (Groceries 120 + 60, Fuel 90; a bill left out of budgets
 * and one of another ledger do not count) shows what was spent, what is left, the ring and the
 * categories; a tap on a category opens its bills of the month.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BudgetPageTest {
    @Test
    fun thePageShowsTheMonthsBudgetAgainstItsExpenses() {
        val currency = CurrencyRepository.standardCurrency
        fun time(day: Int) = Calendar.getInstance().apply { clear(); set(2026, Calendar.MARCH, day, 10, 0) }.timeInMillis
        fun bill(money: String, first: String, second: String, ledger: Long, inBudget: Boolean, day: Int) = Bill(
            0L, 0, true, 0, time(day), currency, money, null, first, second, "", null, ledger, 0L, 0L, 0L,
            "", "", "", "", "", "", false, inBudget, true, false, "", 0L, 0, "", 0L,
            LiteInstallment(false, false, 31), 0L, ""
        )
        runBlocking {
            AppDatabase.getInstance().billDao().insertBills(
                listOf(
                    bill("120.00", "Groceries", "Market", 7L, true, 2),
                    bill("60.00", "Groceries", "Bakery", 7L, true, 5),
                    bill("90.00", "Fuel", "Car", 7L, true, 6),
                    bill("1000.00", "Travel", "Hotel", 7L, false, 8),
                    bill("45.00", "Groceries", "Market", 8L, true, 9),
                )
            )
            BudgetPages.save(BudgetSummary(7L, "2026-03", "500", listOf(
                BudgetFirstCategory("Groceries", "200", listOf(BudgetSecondCategory(0, "Market", "", false))),
            )))
        }

        val app = RuntimeEnvironment.getApplication()
        val activity = ScreenHost.start(
            Intent(app, FragmentHostActivity::class.java).putExtra("key_ledger_id", 7L).putExtra("key_date_time", "2026-03")
        )
        var texts = ScreenHost.screenTexts()
        val deadline = System.currentTimeMillis() + 5000
        while (texts.none { it.startsWith("Groceries") } && System.currentTimeMillis() < deadline) {
            ScreenHost.settle()
            texts = ScreenHost.screenTexts()
        }
        ScreenHost.screenshot(File("target/start/budget-page-test.png"))
        assertFalse(activity.isFinishing)
        assertTrue(texts.toString(), texts.any { it.startsWith("2026-03") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Budget 500.00") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Spent 270.00") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Within budget 230.00") })
        assertTrue(texts.toString(), texts.any { it.startsWith("54.00%") })
        assertTrue(texts.toString(), texts.any { it.startsWith("180.00") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Fuel") })
        assertFalse(texts.toString(), texts.any { it.startsWith("Travel") })

        ScreenHost.click("Groceries")
        val next = shadowOf(app).nextStartedActivity
        assertEquals(HomeSelectActivity::class.java.name, next.component?.className)
        assertTrue(next.getStringExtra("key_home_select_args")!!.contains("Groceries"))
    }
}
