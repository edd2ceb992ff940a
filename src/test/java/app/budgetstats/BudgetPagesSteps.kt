package app.budgetstats
import androidx.viewpager2.widget.ViewPager2
import app.R
import app.ScreenHost
import app.TestSteps.waitFor
import app.account.Bill
import app.account.LiteInstallment
import app.account2.CurrencyRepository
import app.backup.BudgetFirstCategory
import app.backup.BudgetSummary
import app.background.AppUtils
import app.bill.ui2.BudgetPages
import app.binding.AppDatabase
import app.calendar.util.CalendarUtils
import app.sync.insertBills
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue

/** The steps of the budget carousel's day pages: a month budget of 300, a lunch of 50 today. */
object BudgetPagesSteps {
    val now = System.currentTimeMillis()
    val month: String = CalendarUtils.formatYearMonth(now, null)

    /** The app started (the privacy prompt agreed to when it shows) once the budget and the lunch are stored: the main screen. */
    fun startAppWithBudget(): android.app.Activity {
        val bill = Bill(
            0L, 0, true, 0, now, CurrencyRepository.standardCurrency, "50.00", null, "Food", "Lunch", "", null, 1L, 0L, 0L, 0L,
            "", "", "", "", "", "", false, true, true, false, "", 0L, 0, "", 0L,
            LiteInstallment(false, false, 31), 0L, ""
        )
        runBlocking {
            AppDatabase.getInstance().billDao().insertBills(listOf(bill))
            // The bill page starts on every ledger (0), whose budget counts the bills of all ledgers.
            BudgetPages.save(BudgetSummary(0L, month, "300", emptyList<BudgetFirstCategory>()))
        }
        val main = ScreenHost.start(ScreenHost.launcherIntent())
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        return main
    }

    /** The app started on its bill page once the budget and the lunch are stored; the carousel shows the budget's page. */
    fun startWithBudget(): ViewPager2 {
        val main = startAppWithBudget()
        val total = "Budget " + money(300.0)
        val texts = waitFor(total)
        assertTrue(texts.toString(), texts.any { it.startsWith(total) && it.contains("Within budget " + money(250.0)) })
        return main.findViewById<ViewPager2>(R.id.pager)!!
    }

    /** The user's swipe across the carousel by one page: to the page before (-1) or after (+1). */
    fun swipe(pager: ViewPager2, pages: Int) {
        pager.beginFakeDrag()
        pager.fakeDragBy(-pages * pager.width * 0.6f)
        pager.endFakeDrag()
        ScreenHost.settle()
    }

    /** An amount as the app shows amounts (two decimals at most, the currency's sign). */
    fun money(value: Double): String =
        AppUtils.formatAmount(AppUtils.round(2, value), false, CurrencyRepository.standardCurrency, false, 11)
}
